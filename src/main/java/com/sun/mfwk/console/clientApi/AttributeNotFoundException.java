package com.sun.mfwk.console.clientApi;

import java.util.Arrays;

/**
 * Signals that an attribute is presumed to exist on some manageable entity but it was not found.
 *
 */
public class AttributeNotFoundException extends ClientApiException {
    public AttributeNotFoundException(String[] attributeNames) {
        super("Cannot find attributes " + Arrays.toString(attributeNames));
    }
    public AttributeNotFoundException(String attributeName) {
        super("Cannot find attribute: " + attributeName);
    }
}
