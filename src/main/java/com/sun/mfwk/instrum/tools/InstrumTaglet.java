package com.sun.mfwk.instrum.tools;

import com.sun.javadoc.Tag;
import com.sun.tools.doclets.Taglet;

import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;

/**
 * This class implements the <code>Taglet</code> interface and adds support
 * for the custom tag <code>@mfwk.instrum</code>.
 *
 */

public class InstrumTaglet implements Taglet {
	private static final String NAME = "mfwk.instrum";
	private static final String HEADER = "Instrumentation Toolkit specific :";

	public String getName() {
		return NAME;
	}

	/**
	 * Will return <code>false</code> since <code>@mfwk.instrum</code> can not be used
	 * in field documentation.
	 * @return false since <code>@mfwk.instrum</code> cannot be used in field
	 *         documentation
	 */
	public boolean inField() {
		return false;
	}

	/**
	 * Will return <code>false</code> since <code>@mfwk.instrum</code> can not be used
	 * in constructor documentation.
	 * @return false since <code>@mfwk.instrum</code> cannot be used in constructors
	 *         documentation
	 */
	public boolean inConstructor() {
		return false;
	}

	/**
	 * Will return <code>true</code> since <code>@mfwk.instrum</code> can be used
	 * in method documentation.
	 * @return true since <code>@mfwk.instrum</code> can be used in method
	 *         documentation
	 */
	public boolean inMethod() {
		return true;
	}

	/**
	 * Will return <code>false</code> since <code>@mfwk.instrum</code> can not be used
	 * in overview documentation.
	 * @return false since <code>@mfwk.instrum</code> cannot be used in overview
	 *         documentation
	 */
	public boolean inOverview() {
		return false;
	}

	/**
	 * Will return <code>false</code> since <code>@mfwk.instrum</code> can not be used
	 * in package documentation.
	 * @return false since <code>@mfwk.instrum</code> cannot be used in package
	 *         documentation
	 */
	public boolean inPackage() {
		return false;
	}

	/**
	 * Will return <code>true</code> since <code>@mfwk.instrum</code> can be used
	 * in type documentation (classes or interfaces).
	 * @return true since <code>@mfwk.instrum</code> can be used in type
	 *         documentation
	 */
	public boolean inType() {
		return true;
	}

	/**
	 * Will return <code>false</code> since <code>@mfwk.instrum</code> is not
	 * an inline tag.
	 * @return false since <code>@mfwk.instrum</code> is not an inline tag
	 */
	public boolean isInlineTag() {
		return false;
	}

	public static void register(Map tagletMap) {
		InstrumTaglet tag = new InstrumTaglet();
		Taglet t = (Taglet) tagletMap.get(tag.getName());
		if (t != null)
			tagletMap.remove(tag.getName());

		tagletMap.put(tag.getName(), tag);
	}

	/**
	 * Given the <code>Tag</code> representation of <code>@mfwk.instrum</code>,
	 * this method returns it string representation.
	 * @param tag The <code>@mfwk.instrum</code> <code>Tag</code> to be expanded.
	 * @return The string representation of <code>Tag</code>.
	 */
	public String toString(Tag tag) {
		Properties prop = new Properties();
		try {
			prop.load(new ByteArrayInputStream(tag.text().getBytes()));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		String result = prop.toString();
		result =
			"<DT><B>"
				+ HEADER
				+ "</B><DD><table cellpadding=2 cellspacing=0>"
				+ "<tr><td bgcolor=\"yellow\">"
				+ result
				+ "</td></tr></table></DD>"
				+ "\n";
		return result;
	}

	/**
	 * Given an array of <code>@mfwk.instrum</code> <code>Tag</code>s, it
	 * will return their string representations, one after the other.
	 * @param tags The array of <code>@mfwk.instrum</code> <code>Tag</code>s.
	 * @return The string representations of the <code>@mfwk.instrum</code> tags
	 *         along with their descriptions.
	 */
	public String toString(Tag[] tags) {

		if (tags.length == 0) {
			return null;
		}

		Properties prop = new Properties();
		String result =
			"\n<dd> <br> \n"
				+ "</dd>"
				+ "\n<DT><B>"
				+ HEADER
				+ "</B><DD>";
		// print Properties in a string
		for (int i = 0; i < tags.length; i++) {
			if (i > 0) {
				result = result + ", ";
			}

			try {
				prop.clear();
				prop.load(new ByteArrayInputStream(tags[i].text().getBytes()));
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			Enumeration propNames = prop.propertyNames();
			System.out.println(
				"propNames = " + propNames.toString() + "\n");
			String exposedText = null;
			String dependancyText = null;
			String propName = null;
			while (propNames.hasMoreElements()) {
				propName = (String) propNames.nextElement();

				// more specific handling of properties
				// register exposed text

				if (prop.getProperty("Exposed") != null) {
					if (prop
						.getProperty("Exposed")
						.trim()
						.equalsIgnoreCase("true")) {
						exposedText =
							"This attribute is exposed through the Instrumentation Toolkit"
								+ "<br>";
					} else {
						exposedText =
							"This attribute is not exposed through the Instrumentation Toolkit"
								+ "<br>";
					}
				}

				// register dependancies text

				if (prop.getProperty("Dependancy") != null) {
					dependancyText =
						"This attribute automatically sets the following attribute(s) : ";

					String[] parts = prop.getProperty("Dependancy").split(",");
					String item = null;
					for (int j = 0; j < parts.length; j++) {
						item = parts[j].trim();
						if (j > 0) {
							dependancyText = dependancyText + ", ";
						}
						dependancyText =
							dependancyText
								+ "<a href=#get"
								+ item
								+ "()>"
								+ item
								+ "</a>";
					}

					dependancyText = dependancyText + "<br>";

				}

			}

			if (exposedText != null) {
				result = result + exposedText;
			}

			if (dependancyText != null) {
				result = result + dependancyText;
			}

		}
		return result;
	}
}
