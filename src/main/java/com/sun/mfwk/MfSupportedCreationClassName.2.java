package com.sun.mfwk;

public class MfSupportedCreationClassName
{
}
