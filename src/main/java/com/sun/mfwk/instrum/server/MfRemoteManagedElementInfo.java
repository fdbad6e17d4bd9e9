package com.sun.mfwk.instrum.server;

/**
 * Configuration data for a remote managed element:
 * <ul>
 * <li> The service type.</li>
 * <li> Its name.</li>
 * <li> Its product code name.</li>
 * <li> Its product prefix.</li>
 * </ul>
 */
public interface MfRemoteManagedElementInfo extends MfManagedElementInfo {
    /**
     * Return the product code name of the remote managed element.
     *
     * @return the remote managed element codename.
     */
    public String getProductCodeName();

    /**
     * Set the product code name of the remote managed element.
     *
     * @param c The product code name.
     */
    public void setProductCodeName(String c);

    /**
     * Return the product prefix of the remote managed element.
     *
     * @return the remote managed element prefix.
     */
    public String getProductPrefix();

    /**
     * Set the product prefix of the remote managed element.
     * 
     * @param p The product prefix.
     */
    public void setProductPrefix(String p);
}
