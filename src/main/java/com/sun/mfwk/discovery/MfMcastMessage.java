package com.sun.mfwk.discovery;

import com.sun.mfwk.security.crypto.MfCrypto;
import com.sun.mfwk.util.IOutil.MfTypeIOUtil;
import com.sun.mfwk.util.log.MfLogService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.logging.Logger;

// multicast discovery message: DISCOVERY, RESPONSE or LEAVE PDU
class MfMcastMessage implements MfDiscoveryInfo {

    protected static Logger logger = 
        MfLogService.getLogger("Discovery");
    
    protected final static String I18NCHARSET = "UTF-8";
    protected final static String I18NCHARSETNOTFOUND = 
        I18NCHARSET + " charset not found when should be there... Unexpected behaviour might occur";
        
    protected final static String ASCIICHARSET = "US-ASCII";
    protected final static String ASCIICHARSETNOTFOUND = 
        ASCIICHARSET + " charset not found when should be there... Unexpected behaviour might occur";
    
    /*
     * PDU types:
     *
     * - DISCOVERY_PDU: Discovery PDU (the "are you there?"); carries no
     *                  body fields apart from the reserved ones.
     * - RESPONSE_PDU: Response PDU sent by the managers alive; carries the
     *                 manager information, the security type and the credentials.
     * - LEAVE_PDU: Leave PDU sent when a manager leaves; carries the
     *              manager information, the user data and the leave type.
     */
    
    final protected static String MAGIC = "MFWK"; // MAGIC field
    
        public final static short DISCOVERY_PDU = 1; // Discovery PDU
        public final static short RESPONSE_PDU  = 2; // Response PDU
        public final static short LEAVE_PDU     = 3; // Leave PDU
    
    // size of the MAGIC field (4), the headerSize field (2), the msgType
    // field (2), the timeStamp (8), the jesVersion (2), the discoveryVersion (2),
    // and the sizes of all the fields (2 * 14) = 4 + 2 + 2 + 8 + 2 + 2 + 14 * 2 = 48
    protected final static short HEADERSIZE = (short)(
        (short)getMagicStringAsciiPattern().length + 2 + 2 + Long.SIZE / 8 + 2 + 2 + 
            2 + 2 + 2 + 2 + 2 + 2 + 2 + 2 + 2 + 2 +
            2 + 2 + 2 + 2
    );
    
    // the maximum packet size for our protocol
    protected final static int UDPMAXPACKETSIZE = 65536;
    
        public static final short JESVERSION = 5000; // JES DM version
        public static final short DISCOVERYVERSION = 2000; // Discovery protocol version
	
    /*
     * MAGIC field: 4 bytes - "MFWK"
     * headerSize field: 2 bytes - this header size
     * msgType: 2 bytes - DISCOVERY, RESPONSE or LEAVE
     * timeStamp: 8 bytes - time stamp
     * jesVersion: 2 bytes - JES version
     * discoveryVersion: 2 bytes - discovery protocol version
     * productNameSize: 2 bytes - product name size
     * productCodeNameSize: 2 bytes - product code name size
     * productPrefixSize: 2 bytes - product prefix size
     * productCollectionIdSize: 2 bytes - product collection id size
     * uriSize: 2 bytes - management server URI size
     * userDataSize: 2 bytes - user data size (the size stored is the
     *                         encrypted data size if encrypted, and
     *                         the normal data size otherwise)
     * userNameSize: 2 bytes - user name size
     * passwordSize: 2 bytes - password size (the size stored is the
     *                         encrypted data size if encrypted, and
     *                         the normal data size otherwise)
     * certificateAliasSize: 2 bytes - certificate alias size
     * keystorePathSize: 2 bytes - keystore path size
     * keystorePasswordSize: 2 bytes - keystore password size (the size stored is the
     *                                 encrypted data size if encrypted, and
     *                                 the normal data size otherwise)
     * certificateSize: 2 bytes - certificate size
     * reserved1Size: 2 bytes - (reserved for future use) reserved1 size
     * reserved2Size: 2 bytes - (reserved for future use) reserved2 size
     */
    
    // MAGIC field: "MFWK" bytes field
    protected byte[] magic = null;
    
    // this header size
    protected short headerSize = -1;
    
    // message type 
    protected short msgType = -1;
    
    // time stamp when packet built
    protected long timeStamp = -1;
    
    // version (JES)
    protected short jesVersion = -1;
    
    // version (Discovery protocol)
    protected short discoveryVersion = -1;
    
    // product name size
    protected short productNameSize = 0;
    
    // product code name size
    protected short productCodeNameSize = 0;
    
    // product prefix for building manager instance ID
    protected short productPrefixSize = 0;
    
    // product collectionId for the collection of the manager
    protected short productCollectionIdSize = 0;
    
    // the address of the manager - URI
    protected short uriSize = 0;
    
    // user data size - encrypted data size if encrypted 
    protected short userDataSize = 0;
    
    // user name size
    protected short userNameSize = 0;
    
    // password size - encrypted data size if encrypted
    protected short passwordSize = 0;
    
    // certificate alias size
    protected short certificateAliasSize = 0;
    
    // keystore path size
    protected short keystorePathSize = 0;
    
    // keystore password size - encrypted data size if encrypted
    protected short keystorePasswordSize = 0;
    
    // certificate size
    protected short certificateSize = 0;
    
    // reserved1 size
    protected short reserved1Size = 0;
    
    // reserved2 size
    protected short reserved2Size = 0;
    
    // product name (can be duplicated among managers)
    protected byte[] productName = null;
    
    // product code name of the manager
    protected byte[] productCodeName = null;
    
    // product prefix for building manager instance ID
    // Product Prefix + Generated ID = Instance ID
    protected byte[] productPrefix = null;
    
    // product collectionId for the collection of the manager
    protected byte[] productCollectionId = null;
    
    // the URI - address of the manager
    protected byte[] uri = null;
    
    // security type for credentials (for RESPONSE)
    protected short securityType = -1;
    
    // credentials encrypted flag (for RESPONSE and LEAVE)
    protected short credentialsEncryptedFlag = -1;
    
    // user data (encrypted user data if encrypted) (for RESPONSE and LEAVE)
    protected byte[] userData = null;
    
    // user name (for RESPONSE)
    protected byte[] userName = null;
    
    // password (encrypted password if encrypted) (for RESPONSE)
    protected byte[] password = null;
    
    // certificate alias (for RESPONSE)
    protected byte[] certificateAlias = null;
    
    // keystore path (for RESPONSE)
    protected byte[] keystorePath = null;
    
    // keystore password (encrypted keystore password if encrypted) (for RESPONSE)
    protected byte[] keystorePassword = null;
    
    // certificate (for RESPONSE)
    protected byte[] certificate = null;
    
    // reserved1 field (for future use)
    protected byte[] reserved1 = null;
    
    // reserved2 field (for future use)
    protected byte[] reserved2 = null;
    
    // bad leave type (for LEAVE)
    protected short leaveType = -1;

    /**
     * Fills in the constant fields.
     */
    protected void fillConstantFieds() {
        magic = new byte[getMagicStringAsciiPattern().length];
        magic = getMagicStringAsciiPattern(); // copying "MFWK"
        headerSize = HEADERSIZE; // copying headerSize
        timeStamp = System.currentTimeMillis(); // getting the time
        jesVersion = JESVERSION; // updating JES version
        discoveryVersion = DISCOVERYVERSION; // updating discovery version
    }    
    
    /**
     * DISCOVERY_PDU constructor; very limited entry check.
     * 
     * @param reserved1 (future usage)
     * @param reserved2 (future usage)
     */
    public MfMcastMessage(byte[] reserved1, byte[] reserved2) throws IllegalArgumentException {
        // filling constant fields
        fillConstantFieds();
        // updating message type
        msgType = DISCOVERY_PDU;
        
        // updating fields
        if (reserved1 != null) {
            reserved1Size = (short)reserved1.length; // reserved1 size
            this.reserved1 = reserved1; // reserved1 update
        }
        if (reserved2 != null) {
            reserved2Size = (short)reserved2.length; // reserved2 size
            this.reserved2 = reserved2; // reserved2 update
        }
        // checking packet size
        if (this.computePacketSize() > UDPMAXPACKETSIZE) {
            throw new IllegalArgumentException("Total length of an Mcast Message cannot exceed " + UDPMAXPACKETSIZE);
        }
    }

    /**
     * RESPONSE_PDU constructor: sent upon reception of a DISCOVERY_PDU
     * 
     * @param productNameString (cannot be null): Product name corresponding to this manager
     * @param productCodeNameString (cannot be null): Product code name
     * @param productPrefixString (cannot be null): Product prefix for building 
     *                                              the manager instance ID
     * @param productCollectionIdString (cannot be null) Product collectionId for the
     *                                                   collection of this manager
     * @param uriString (cannot be null): URI of this manager
     * @param securityType (cannot be invalid): security type of the manager
     *                                          (also defines the type of the 
     *                                          credentials, if present)
     * @param encrypted true/false: are the user data, password and
     *                  keystore password to be encrypted?
     * @param key the key for encrypting the userData/password/keystorePassword
     *            (must be set only if encrypted is true)
     * @param userDataByteArray: User data field (optional; can be null)
     * @param userNameString: User name field (optional; can specify null)
     * @param passwordString: Password data field (optional; can specify null)
     * @param certificateAliasString: Certificate alias name (optional; can specify null)
     * @param keystorePathString: Path to find the keystore management file (optional; can specify null)
     * @param keystorePasswordString: Password of the management keystore (optional; can specify null)
     * @param certificateString: String certificate (optional; can specify null)
     * @param reserved1 (future usage)
     * @param reserved2 (future usage)
     */
    public MfMcastMessage(String productNameString,
            String productCodeNameString,
            String productPrefixString,
            String productCollectionIdString,
            String uriString,
            short securityType,
            boolean encrypted,
            PublicKey key,
            byte[] userDataByteArray, 
            String userNameString,
            String passwordString,
            String certificateAliasString,
            String keystorePathString,
            String keystorePasswordString,
            String certificateString,
            byte[] reserved1,
            byte[] reserved2) throws IllegalArgumentException  {
        // filling constant fields
        fillConstantFieds();
        // updating message type
        msgType = RESPONSE_PDU;
        // mandatory fields should not be null
        if ((productNameString == null) ||
                (productCodeNameString == null) ||
                (productPrefixString == null) ||
                (productCollectionIdString == null) || 
                (uriString == null)) {
            throw new IllegalArgumentException("Null mandatory parameter(s).");
        }
        
        // Updating security type
        // Now valid security types: 0,1,2,3,9
        switch (securityType) {
        case 0: // no security
        case 1: // SSL
        case 2: // SASL
        case 3: // SASL over SSL
        case 9: // user defined
            this.securityType = securityType; // updating        
            break;
        default:
            throw new IllegalArgumentException("Invalid security type: " + securityType);        
        }
        
        // Evaluating encrypted flag
        if (!encrypted && (key != null)) {
            throw new IllegalArgumentException("Should not have encryption key as encryption not requested.");
        } else {
            if (encrypted && (key == null)) {
                throw new IllegalArgumentException("Null key but encryption requested.");            
            }
        }
        if (encrypted) {
            credentialsEncryptedFlag = 1;
        } else {
            credentialsEncryptedFlag = 0;        
        }
        
        try {
            productName = productNameString.getBytes(I18NCHARSET); // setting productName
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            productName = productNameString.getBytes(); // using default encoding
        }
    
        if (productName.length <= 0) {
            throw new IllegalArgumentException("productName has to be set");
        } else {
            productNameSize = (short)productName.length; // setting productName size
        }

        try {
            productCodeName = productCodeNameString.getBytes(I18NCHARSET); // setting productCodeName
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            productCodeName = productCodeNameString.getBytes(); // using default encoding
        }

        if (productCodeName.length <= 0) {
            throw new IllegalArgumentException("productCodeName has to be set");
        } else {
            productCodeNameSize = (short)productCodeName.length; // setting productCodeName size
        }

        try {
            productPrefix = productPrefixString.getBytes(I18NCHARSET); // setting productPrefix
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            productPrefix = productPrefixString.getBytes(); // using default encoding
        }
    
        if (productPrefix.length <= 0) {
            throw new IllegalArgumentException("productPrefix has to be set");
        } else {
            productPrefixSize = (short)productPrefix.length; // setting productPrefix size
        }
        
        try {
            productCollectionId = productCollectionIdString.getBytes(I18NCHARSET); // setting productCollectionId
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            productCollectionId = productCollectionIdString.getBytes(); // using default encoding
        }
        
        if (productCollectionId.length <= 0) {
            throw new IllegalArgumentException("productCollectionId has to be set");
        } else {
            productCollectionIdSize = (short)productCollectionId.length; // setting productCollectionId size
        }
        
        try {
            uri = uriString.getBytes(I18NCHARSET); // setting uri
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            uri = uriString.getBytes(); // using default encoding
        }
        
        if (uri.length <= 0) {
            throw new IllegalArgumentException("URI has to be set");
        } else {
            uriSize = (short)uri.length; // setting uri size
        }
        
        // updating/setting userData (if not null) and associated size
        if (userDataByteArray != null) {
            // size taken after the possible encryption
            try {
                setUserData(userDataByteArray, key);
            } catch (InvalidKeyException ike) {
                throw new IllegalArgumentException(
                        "Problem occured while encrypting userdata: " + ike.getMessage());
            }
            userDataSize = (short)userData.length;
        }

        // updating/setting userName (if not null) and associated size
        if (userNameString != null) {
            try {
                userName = userNameString.getBytes(I18NCHARSET); // setting userName
            } catch (UnsupportedEncodingException uee) {
                logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
                userName = userNameString.getBytes(); // using default encoding
            }
            userNameSize = (short)userName.length;
        }

        // updating/setting password (if not null) and associated size
        if (passwordString != null) {
            byte[] encryptedPassword = null;
            try {
                encryptedPassword = passwordString.getBytes(I18NCHARSET);
            } catch (UnsupportedEncodingException uee) {
                logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
                encryptedPassword = passwordString.getBytes(); // using default encoding
            }
            try {
                setPassword(encryptedPassword, key);
            } catch (InvalidKeyException ike) {
                throw new IllegalArgumentException(
                        "Problem occured while encrypting password: " + ike.getMessage());
            }    
            passwordSize = (short) password.length;
        }
    
        // updating/setting certificateAlias (if not null) and associated size
        if (certificateAliasString != null) {
            try {
                certificateAlias = certificateAliasString.getBytes(I18NCHARSET); // setting certificateAlias
            } catch (UnsupportedEncodingException uee) {
                logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
                certificateAlias = certificateAliasString.getBytes(); // using default encoding
            }
            certificateAliasSize = (short)certificateAlias.length; 
        }

        // updating/setting keystorePath (if not null) and associated size
        if (keystorePathString != null) {
            try {
                keystorePath = keystorePathString.getBytes(I18NCHARSET); // setting keystorePath
            } catch (UnsupportedEncodingException uee) {
                logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
                keystorePath = keystorePathString.getBytes(); // using default encoding
            }
            keystorePathSize = (short)keystorePath.length;
        }

        // updating/setting keystorePassword (if not null) and associated size
        if (keystorePasswordString != null) {
            byte[] encryptedKeystorePassword = null;
            try {
                encryptedKeystorePassword = keystorePasswordString.getBytes(I18NCHARSET);
            } catch (UnsupportedEncodingException uee) {
                logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
                encryptedKeystorePassword = keystorePasswordString.getBytes(); // using default encoding
            }
            try {
                setKeystorePassword(encryptedKeystorePassword, key);
            } catch (InvalidKeyException ike) {
                throw new IllegalArgumentException(
                        "Problem occured while encrypting keystore password: " + ike.getMessage());
            }
            keystorePasswordSize = (short)keystorePassword.length;
        }
        
        // updating/setting certificate (if not null) and associated size
        if (certificateString != null) {
            try {
                certificate = certificateString.getBytes(I18NCHARSET); // setting certificate
            } catch (UnsupportedEncodingException uee) {
                logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
                certificate = certificateString.getBytes(); // using default encoding
            }            
            certificateSize = (short)certificate.length;
        }
        
        // updating reserved fields sizes
        if (reserved1 != null) {
            this.reserved1 = reserved1; // need to refere to this.reserved1!!!
            reserved1Size = (short)this.reserved1.length;
        }
        if (reserved2 != null) {
            this.reserved2 = reserved2; // need to refere to this.reserved2!!!
            reserved2Size = (short)this.reserved2.length;
        }

        // checking packet size
        if (this.computePacketSize() > UDPMAXPACKETSIZE) {
            throw new IllegalArgumentException("Total length of an Mcast Message cannot exceed " + UDPMAXPACKETSIZE);
        }
    }
    
    /**
     * LEAVE_PDU constructor: sent when a manager leaves the group.
     * 
     * @param productNameString (cannot be null): Product name corresponding to this manager
     * @param productCodeNameString (cannot be null): Product code name
     * @param productPrefixString (cannot be null): Product prefix for building 
     *                                              the manager instance ID
     * @param productCollectionIdString (cannot be null) Product collectionId for the
     *                                                   collection of this manager
     * @param uriString (cannot be null): URI of this manager
     * @param encrypted true/false: is the user data to be encrypted?
     * @param key the key for encrypting the userData
     *            (must be set only if encrypted is true)
     * @param userDataByteArray: User data field (optional; can be null)
     * @param badLeave false if a normal leave, true if this leave is
     *                                     to be considered as a "bad leave"
     * @param reserved1 (future usage)
     * @param reserved2 (future usage)
     */
    public MfMcastMessage(String productNameString,
            String productCodeNameString,
            String productPrefixString,
            String productCollectionIdString,
            String uriString,
            boolean encrypted, 
            PublicKey key,
            byte[] userDataByteArray, 
            boolean badLeave, 
            byte[] reserved1,
            byte[] reserved2) throws IllegalArgumentException  {
        // filling constant fields
        fillConstantFieds();
        // updating message type
        msgType = LEAVE_PDU;
        // mandatory fields should not be null
        if ((productNameString == null) ||
                (productCodeNameString == null) ||
                (productPrefixString == null) ||
                (productCollectionIdString == null) ||
                (uriString == null)) {
            throw new IllegalArgumentException("Null mandatory parameter(s).");
        }
        
        // Evaluating encrypted flag
        if (!encrypted && (key != null)) {
            throw new IllegalArgumentException("Should not have encryption key as encryption not requested.");
        } else {
            if (encrypted && (key == null)) {
                throw new IllegalArgumentException("Null key but encryption requested.");            
            }
        }
        if (encrypted) {
            credentialsEncryptedFlag = 1;
        } else {
            credentialsEncryptedFlag = 0;        
        }
        
        try {
            productName = productNameString.getBytes(I18NCHARSET); // setting productName
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            productName = productNameString.getBytes(); // using default encoding
        }
    
        if (productName.length <= 0) {
            throw new IllegalArgumentException("productName has to be set");
        } else {
            productNameSize = (short)productName.length; // setting productName size
        }

        try {
            productCodeName = productCodeNameString.getBytes(I18NCHARSET); // setting productCodeName
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            productCodeName = productCodeNameString.getBytes(); // using default encoding
        }

        if (productCodeName.length <= 0) {
            throw new IllegalArgumentException("productCodeName has to be set");
        } else {
            productCodeNameSize = (short)productCodeName.length; // setting productCodeName size
        }

        try {
            productPrefix = productPrefixString.getBytes(I18NCHARSET); // setting productPrefix
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            productPrefix = productPrefixString.getBytes(); // using default encoding
        }
    
        if (productPrefix.length <= 0) {
            throw new IllegalArgumentException("productPrefix has to be set");
        } else {
            productPrefixSize = (short)productPrefix.length; // setting productPrefix size
        }
        
        try {
            productCollectionId = productCollectionIdString.getBytes(I18NCHARSET); // setting productCollectionId
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            productCollectionId = productCollectionIdString.getBytes(); // using default encoding
        }
        
        if (productCollectionId.length <= 0) {
            throw new IllegalArgumentException("productCollectionId has to be set");
        } else {
            productCollectionIdSize = (short)productCollectionId.length; // setting productCollectionId size
        }
        
        try {
            uri = uriString.getBytes(I18NCHARSET); // setting uri
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            uri = uriString.getBytes(); // using default encoding
        }
        
        if (uri.length <= 0) {
            throw new IllegalArgumentException("URI has to be set");
        } else {
            uriSize = (short)uri.length; // setting uri size
        }
        
        // updating/setting userData (if not null) and associated size
        if (userDataByteArray != null) {
            // size taken after the possible encryption
            try {
                setUserData(userDataByteArray, key);
            } catch (InvalidKeyException ike) {
                throw new IllegalArgumentException(
                        "Problem occured while encrypting userdata: " + ike.getMessage());
            }
            userDataSize = (short)userData.length;
        }
        
        // updating leaveType
        if (badLeave) {
            leaveType = 1;
        } else {
            leaveType = 0;
        }

        // updating reserved fields sizes
        if (reserved1 != null) {
            this.reserved1 = reserved1; // need to refere to this.reserved1!!!
            reserved1Size = (short)this.reserved1.length;
        }
        if (reserved2 != null) {
            this.reserved2 = reserved2; // need to refere to this.reserved2!!!
            reserved2Size = (short)this.reserved2.length;
        }

        // checking packet size
        if (this.computePacketSize() > UDPMAXPACKETSIZE) {
            throw new IllegalArgumentException("Total length of an Mcast Message cannot exceed " + UDPMAXPACKETSIZE);
        }
    }
    
    /**
     * Computes the packet size
     * Prerequesite: every field in the class should have its proper size set
     * @return the packet size
     */
    protected int computePacketSize() {
        return (headerSize + productNameSize + productCodeNameSize + 
                productPrefixSize + productCollectionIdSize + uriSize +
                userDataSize + userNameSize + 
                passwordSize + certificateAliasSize + 
                keystorePathSize + keystorePasswordSize +
                certificateSize + reserved1Size + 
                reserved2Size);
    }
    
    /*
     * Prerequesite for constructor:
     * 
     * The data to be parsed can be "non valid" if it cannot be parsed
     * because of illegal character or unknown or missing field(s). So 
     * a IllegalArgumentException can be raised
     */
    protected MfMcastMessage(byte[] data) throws IllegalArgumentException, IOException {
        // first we check if we have a MfMcastMessage
        if (!isMcastMessage(data)) {
            logger.info("Packet is not a Java ES-MF multicast Packet");
            throw new IllegalArgumentException("Packet is not a Java ES-MF multicast Packet");        
        }

        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        
        // filling up fields
        
        magic = new byte[getMagicStringAsciiPattern().length];
        bais.read(magic, 0, getMagicStringAsciiPattern().length); // get magic            
        logger.finer("magic:" + magic.toString());
        headerSize = (short)MfTypeIOUtil.readShort(bais); // get headerSize
        logger.finer("headerSize:" + headerSize);
        msgType = (short)MfTypeIOUtil.readShort(bais); // get msgType
        logger.finer("msgType:" + pduToString(msgType));
        timeStamp = (long)MfTypeIOUtil.readLong(bais); // get timeStamp
        logger.finer("timeStamp:" + timeStamp);
        jesVersion = (short)MfTypeIOUtil.readShort(bais); // get jesVersion
        logger.finer("jesVersion:" + jesVersion);
        discoveryVersion = (short)MfTypeIOUtil.readShort(bais); // get discoveryVersion
        logger.finer("discoveryVersion:" + discoveryVersion);
        productNameSize = (short)MfTypeIOUtil.readShort(bais);
        logger.finer("productNameSize:" + productNameSize);
        productCodeNameSize = (short)MfTypeIOUtil.readShort(bais);
        logger.finer("productCodeNameSize:" + productCodeNameSize);
        productPrefixSize = (short)MfTypeIOUtil.readShort(bais);
        logger.finer("productPrefixSize:" + productPrefixSize);
        productCollectionIdSize = (short)MfTypeIOUtil.readShort(bais);
        logger.finer("productCollectionIdSize:" + productCollectionIdSize);
        uriSize = (short)MfTypeIOUtil.readShort(bais);
        logger.finer("uriSize:" + uriSize);
        userDataSize = (short)MfTypeIOUtil.readShort(bais);
        logger.finer("userDataSize:" + userDataSize);
        userNameSize = (short)MfTypeIOUtil.readShort(bais);
        logger.finer("userNameSize:" + userNameSize);
        passwordSize = (short)MfTypeIOUtil.readShort(bais);
        logger.finer("passwordSize:" + passwordSize);
        certificateAliasSize = (short)MfTypeIOUtil.readShort(bais);
        logger.finer("certificateAliasSize:" + certificateAliasSize);
        keystorePathSize = (short)MfTypeIOUtil.readShort(bais);
        logger.finer("keystorePathSize:" + keystorePathSize);
        keystorePasswordSize = (short)MfTypeIOUtil.readShort(bais);
        logger.finer("keystorePasswordSize:" + keystorePasswordSize);
        certificateSize = (short)MfTypeIOUtil.readShort(bais);
        logger.finer("certificateSize:" + certificateSize);
        reserved1Size = (short)MfTypeIOUtil.readShort(bais);
        logger.finer("reserved1Size:" + reserved1Size);
        reserved2Size = (short)MfTypeIOUtil.readShort(bais);
        logger.finer("reserved2Size:" + reserved2Size);
        
        // get body fields
        switch (msgType) {
        case DISCOVERY_PDU:
            // Discovery PDU
            if ((productNameSize != 0) ||
                    (productCodeNameSize != 0) ||
                    (productPrefixSize != 0) ||
                    (productCollectionIdSize != 0) ||
                    (uriSize != 0) ||
                    (userDataSize != 0) ||
                    (userNameSize != 0) ||
                    (passwordSize != 0) ||
                    (certificateAliasSize != 0) ||
                    (keystorePathSize != 0) ||
                    (keystorePasswordSize != 0) ||
                    (certificateSize != 0)) {
                logger.info("Unexpected filled size field for " + pduToString(msgType) + " packet.");
                throw new IllegalArgumentException("Unexpected filled size field for " + pduToString(msgType) + " packet.");
            }
            // nothing more to be parsed
            // take care of the reserved fields
            break;

        case RESPONSE_PDU:
            // Response PDU: productName, productCodeName, 
            // productPrefix, productCollectionId, uri
            // and security type and credentials encrypted flag shall always be set
            
            if (productNameSize <= 0) {
                throw new IllegalArgumentException("productNameSize should be positive.");                
            } else {
                productName = new byte[productNameSize]; // alloc
                bais.read(productName, 0, productNameSize);
                logger.finer("productName:" + productName.toString());
            }
            if (productCodeNameSize <= 0) {
                throw new IllegalArgumentException("productCodeNameSize should be positive.");                
            } else {
                productCodeName = new byte[productCodeNameSize]; // alloc
                bais.read(productCodeName, 0, productCodeNameSize);
                logger.finer("productCodeName:" + productCodeName.toString());
            }
            if (productPrefixSize <= 0) {
                throw new IllegalArgumentException("productPrefixSize should be positive.");                
            } else {
                productPrefix = new byte[productPrefixSize]; // alloc
                bais.read(productPrefix, 0, productPrefixSize);
                logger.finer("productPrefix:" + productPrefix.toString());
            }
            if (productCollectionIdSize <= 0) {
                throw new IllegalArgumentException("productCollectionIdSize should be positive.");                
            } else {
                productCollectionId = new byte[productCollectionIdSize]; // alloc
                bais.read(productCollectionId, 0, productCollectionIdSize);
                logger.finer("productCollectionId:" + productCollectionId.toString());
            }
            if (uriSize <= 0) {
                throw new IllegalArgumentException("uriSize should be positive.");                
            } else {
                uri = new byte[uriSize]; // alloc
                bais.read(uri, 0, uriSize);
                logger.finer("uri:" + uri.toString());
            }
            // get the security type
            securityType = (short)MfTypeIOUtil.readShort(bais);
            // verifying the security type
            switch (securityType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 9:
                // we are in, don't need to do anything here
                break;
            default:
                throw new IllegalArgumentException("Invalid security type: " + securityType);
            }
            credentialsEncryptedFlag = (short)MfTypeIOUtil.readShort(bais);
            // just checking the value
            if ((credentialsEncryptedFlag != 0) && (credentialsEncryptedFlag != 1)) {
                throw new IllegalArgumentException("Invalid credentialsEncryptedFlag: " + 
                        credentialsEncryptedFlag);
            }
            // checking other fields
            if (userDataSize > 0) {
                userData = new byte[userDataSize]; // alloc
                bais.read(userData, 0, userDataSize);
            }
            if (userNameSize > 0) {
                userName = new byte[userNameSize]; // alloc
                bais.read(userName, 0, userNameSize);
            }
            if (passwordSize > 0) {
                password = new byte[passwordSize]; // alloc
                bais.read(password, 0, passwordSize);
            }
            if (certificateAliasSize > 0) {
                certificateAlias = new byte[certificateAliasSize]; // alloc
                bais.read(certificateAlias, 0, certificateAliasSize);
            }
            if (keystorePathSize > 0) {
                keystorePath = new byte[keystorePathSize]; // alloc
                bais.read(keystorePath, 0, keystorePathSize);
            }
            if (keystorePasswordSize > 0) {
                keystorePassword = new byte[keystorePasswordSize]; // alloc
                bais.read(keystorePassword, 0, keystorePasswordSize);
            }
            if (certificateSize > 0) {
                certificate = new byte[certificateSize]; // alloc
                bais.read(certificate, 0, certificateSize);
            }
            // other fields taken care of by the reserved part
            break;
        
        case LEAVE_PDU:
            // Leave PDU: productName, productCodeName, productPrefix, productCollectionId,
            //            uri filled
            // nothing for user name, password, keystore and certificate fields
            if ((userNameSize != 0) ||
                    (passwordSize != 0) ||
                    (certificateAliasSize != 0) ||
                    (keystorePathSize != 0) ||
                    (keystorePasswordSize != 0) ||
                    (certificateSize != 0)) {
                logger.info("Unexpected filled size field for " + pduToString(msgType) + " packet.");
                throw new IllegalArgumentException("Unexpected filled size field for " + pduToString(msgType) + " packet.");
            }
            if (productNameSize <= 0) {
                throw new IllegalArgumentException("productNameSize should be positive.");                
            } else {
                productName = new byte[productNameSize]; // alloc
                bais.read(productName, 0, productNameSize);
                logger.finer("productName:" + productName.toString());
            }
            if (productCodeNameSize <= 0) {
                throw new IllegalArgumentException("productCodeNameSize should be positive.");                
            } else {
                productCodeName = new byte[productCodeNameSize]; // alloc
                bais.read(productCodeName, 0, productCodeNameSize);
                logger.finer("productCodeName:" + productCodeName.toString());
            }
            if (productPrefixSize <= 0) {
                throw new IllegalArgumentException("productPrefixSize should be positive.");                
            } else {
                productPrefix = new byte[productPrefixSize]; // alloc
                bais.read(productPrefix, 0, productPrefixSize);
                logger.finer("productPrefix:" + productPrefix.toString());
            }
            if (productCollectionIdSize <= 0) {
                throw new IllegalArgumentException("productCollectionIdSize should be positive.");                
            } else {
                productCollectionId = new byte[productCollectionIdSize]; // alloc
                bais.read(productCollectionId, 0, productCollectionIdSize);
                logger.finer("productCollectionId:" + productCollectionId.toString());
            }
            if (uriSize <= 0) {
                throw new IllegalArgumentException("uriSize should be positive.");                
            } else {
                uri = new byte[uriSize]; // alloc
                bais.read(uri, 0, uriSize);
                logger.finer("uri:" + uri.toString());
            }
            // get the flag
            credentialsEncryptedFlag = (short)MfTypeIOUtil.readShort(bais);
            // just checking the value
            if ((credentialsEncryptedFlag != 0) && (credentialsEncryptedFlag != 1)) {
                throw new IllegalArgumentException("Invalid credentialsEncryptedFlag: " + 
                        credentialsEncryptedFlag);
            }
            if (userDataSize > 0) {
                userData = new byte[userDataSize]; // alloc
                bais.read(userData, 0, userDataSize);
            }
            leaveType = (short)MfTypeIOUtil.readShort(bais);
            // just checking the value
            if ((leaveType != 0) && (leaveType != 1)) {
                throw new IllegalArgumentException("Invalid leaveType: " + 
                        leaveType);
            }
            // other fields taken care of by reserved part
            break;
                    
        default:
            // taken care of by first checks...
            break;
        }
        
        // get reserved fields
        if (reserved1Size != 0) {
            reserved1 = new byte[reserved1Size]; // alloc
            bais.read(reserved1, 0, reserved1Size);
        }
        if (reserved2Size != 0) {
            reserved2 = new byte[reserved2Size]; // alloc
            bais.read(reserved2, 0, reserved2Size);
        }
        
        // checking whether we don't have anything more to read
        if (bais.read() != -1) {
            bais.close();
            logger.info("Packet is not a Java ES-MF multicast Packet (more data than expected!)");
            throw new IllegalArgumentException("Packet is not a Java ES-MF multicast Packet (more data than expected!)");        
        }
        
        bais.close();
    }

    /** 
     * Is this MfMcastMessage of type DISCOVERY_PDU?
     *
     * @return true if of type DISCOVERY_PDU
     */
    protected boolean isDiscoveryType() {
        return (msgType == DISCOVERY_PDU);
    }
    
    /** 
     * Is this MfMcastMessage of type RESPONSE_PDU?
     *
     * @return true if of type RESPONSE_PDU
     */
    protected boolean isResponseType() {
        return (msgType == RESPONSE_PDU);
    }
    
    /** 
     * Is this MfMcastMessage of type LEAVE_PDU?
     *
     * @return true if of type LEAVE_PDU
     */
    protected boolean isLeaveType() {
        return (msgType == LEAVE_PDU);
    }
    
    /** 
     * Is this MfMcastMessage encrypted?
     *
     * @return true if encrypted
     */
    protected boolean isEncryptedCredentials() {
        return (credentialsEncryptedFlag == 1);
    }
    
    /**
     * Sets the user data byte array size
     */
    protected void setUserDataSize(short userDataSize) {
        this.userDataSize = userDataSize;
    }

    /**
     * Sets the password size
     */
    protected void setPasswordSize(short passwordSize) {
        this.passwordSize = passwordSize;
    }
    
    /**
     * Sets the keystore password size
     */
    protected void setKeystorePasswordSize(short keystorePasswordSize) {
        this.keystorePasswordSize = keystorePasswordSize;
    }
    
    /**
     * Sets the credentials encrypted flag to "encrypted" or
     * "not encrypted".
     */
    protected void setEncryptedCredentials(boolean encrypted) {
        if (encrypted) {
            credentialsEncryptedFlag = 1;
        } else {
            credentialsEncryptedFlag = 0;
        }
    }

    /**
     * Gets the MAGIC string.
     * 
     * @return MAGIC
     */
    protected String getMagicString() {
        String sMagic = null;
        try {
            sMagic = new String(magic, ASCIICHARSET);
        } catch (UnsupportedEncodingException uee) {
            logger.severe(ASCIICHARSETNOTFOUND + uee.getMessage());
            sMagic = new String(magic); // using default encoding
        }
        return sMagic;
    }
    
    /**
     * Gets the security type string.
     * 
     * @return the security type in a pretty printed version
     */
    protected String getSecurityTypeString() {
        switch (securityType) {
        case 0:
            return "NO_SEC";
        case 1:
            return "SSL";
        case 2:
            return "SASL";
        case 3:
            return "SASL_SSL";
        case 9:
            return "USER_DEF";
        default:
            return ("!!! UNKNOWN SECURITY TYPE (" + securityType + ") !!!");
        }
    }

    /**
     * Retrieves the MAGIC's ASCII bytes.
     * 
     * @return the "MFWK" bytes
     */
    protected static byte[] getMagicStringAsciiPattern() {
        byte[] bytePattern = null;
        try {
            bytePattern = MAGIC.getBytes(ASCIICHARSET);
        } catch (UnsupportedEncodingException uee) {
            logger.severe(ASCIICHARSETNOTFOUND + uee.getMessage());
            bytePattern = MAGIC.getBytes(); // using default encoding
        }
        
        return bytePattern;
    }
    
    /**
     * User data size getter.
     * 
     * @return the user data size
     */
    protected short getUserDataSize() {
        return userDataSize;
    }

    /**
     * Product name getter: get the product name in a java.lang.String way
     * 
     * @return the product name
     */
    public String getProductName() {
        if (productName == null) {
            return null;
        }
        String sProductName = null;
        try {
            sProductName = new String(productName, I18NCHARSET);
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            sProductName = new String(productName); // using default encoding
        }
        return sProductName;
    }
    
    /**
     * Product code name getter: get the product code name in a java.lang.String way
     * 
     * @return the product code name
     */
    public String getProductCodeName() {
        if (productCodeName == null) {
            return null;
        }
        String sProductCodeName = null;
        try {
            sProductCodeName = new String(productCodeName, I18NCHARSET);
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            sProductCodeName = new String(productCodeName); // using default encoding
        }
        return sProductCodeName;
    }

    /**
     * Product prefix getter: get the product prefix for generating the
     * the manager instance ID in a java.lang.String way
     * 
     * @return the product prefix
     */
    public String getProductPrefix() {
        if (productPrefix == null) {
            return null;
        }
        String sProductPrefix= null;
        try {
            sProductPrefix = new String(productPrefix, I18NCHARSET);
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            sProductPrefix = new String(productPrefix); // using default encoding
        }
        return sProductPrefix;
    }
    
    /**
     * Product collectionId getter: get the product collectionId for the
     * collection of this manager, in a java.lang.String way
     * 
     * @return the product collectionId
     */
    public String getProductCollectionId() {
        if (productCollectionId == null) {
            return null;
        }
        
        String sProductCollectionId = null;
        try {
            sProductCollectionId = new String(productCollectionId, I18NCHARSET);
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            sProductCollectionId = new String(productCollectionId); // using default encoding
        }
        return sProductCollectionId;        
    }
    
    /**
     * URI getter: get the URI for communication in a java.lang.String way
     * 
     * @return the URI
     */
    public String getUri() {
        if (uri == null) {
            return null;
        }
        String sUri = null;
        try {
            sUri = new String(uri, I18NCHARSET);
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            sUri = new String(uri); // using default encoding
        }
        return sUri;        
    }
    
    /**
     * Time stamp getter
     * 
     * @return the time stamp
     */
    public long getTimeStamp() {
        return timeStamp;
    }
    
    /**
     * User data getter: get user data from the byte array.
     * Returned as a byte[]
     *
     * @return user data
     */
    public byte[] getUserData() {
        return userData;
    }
    
    /**
     * Security type getter: get the security type of this MfDiscoveryInfo
     * 
     * @return the security type
     */
    public short getSecurityType() {
        return securityType;
    }
    
    /**
     * User name getter: get user name from the byte array.
     * Returned as a string.
     *
     * @return user name
     */
    public String getUserName() {
        if (userName == null) {
            return null;
        }
        String sUserName = null;
        try {
            sUserName = new String(userName, I18NCHARSET);
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            sUserName = new String(userName); // using default encoding
        }
        return sUserName;        
    }
    
    /**
     * Password getter: get the password from the byte array.
     * Returned as a string.
     *
     * @return password
     */
    public String getPassword() {
        if (password == null) {
            return null;
        }
        String sPassword = null;
        try {
            sPassword = new String(password, I18NCHARSET);
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            sPassword = new String(password); // using default encoding
        }
        return sPassword;        
    }
    
    /**
     * Certificate alias getter: get the certificate alias from the byte array.
     * Returned as a string.
     *
     * @return certificate alias
     */
    public String getCertificateAlias() {
        if (certificateAlias == null) {
            return null;
        }
        String sCertificateAlias = null;
        try {
            sCertificateAlias = new String(certificateAlias, I18NCHARSET);
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            sCertificateAlias = new String(certificateAlias); // using default encoding
        }
        return sCertificateAlias;
    }
    
    /**
     * Keystore path getter: get the keystore path from the byte array.
     * Returned as a string.
     *
     * @return keystore path
     */
    public String getKeystorePath() {
        if (keystorePath == null) {
            return null;
        }
        String sKeystorePath = null;
        try {
            sKeystorePath = new String(keystorePath, I18NCHARSET);
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            sKeystorePath = new String(keystorePath); // using default encoding
        }
        return sKeystorePath;        
    }
    
    /**
     * Keystore password getter: get the keystore password from the byte array.
     * Returned as a string.
     *
     * @return keystore password
     */
    public String getKeystorePassword() {
        if (keystorePassword == null) {
            return null;
        }
        String sKeystorePassword = null;
        try {
            sKeystorePassword = new String(keystorePassword, I18NCHARSET);
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            sKeystorePassword = new String(keystorePassword); // using default encoding
        }
        return sKeystorePassword;        
    }
    
    /**
     * Certificate getter: get certificate from the byte array.
     * Returned as a string.
     *
     * @return certificate
     */
    public String getCertificate() {
        if (certificate == null) {
            return null;
        }
        String sCertificate = null;
        try {
            sCertificate = new String(certificate, I18NCHARSET);
        } catch (UnsupportedEncodingException uee) {
            logger.severe(I18NCHARSETNOTFOUND + uee.getMessage());
            sCertificate = new String(certificate); // using default encoding
        }
        return sCertificate;        
    }
    
    /**
     * Gets the bad leave information.
     * 
     * @return true if the manager left with a "bad leave" state, false otherwise
     */
    public boolean isBadLeave() {
        if (leaveType == 0) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Message Type getter: get the message type of this MfMcastPacket
     * Message type conforms to MfDiscoveryInfo type
     * 
     * @return the message type (MfDiscoveryInfo), -1 if none
     */
    public short getMessageType() {
        short msgTypeMfDi = -1;
        
        switch (msgType) {
        case DISCOVERY_PDU:
            // no MfDiscoveryInfo type for a discovery
            break;
        
        case RESPONSE_PDU:
            msgTypeMfDi = MfDiscoveryParameters.MSG_TYPE_HELLO; // MfDiscoveryInfo response type
            break;
            
        case LEAVE_PDU:
            msgTypeMfDi = MfDiscoveryParameters.MSG_TYPE_LEAVE; // MfDiscoveryInfo leave type
            break;
        
        default:
            // never get here
            break;
        }
        
        return msgTypeMfDi;
    }
    
    /**
     * To be used by subclasses.
     * 
     * @return the reserved 1 field
     */
    public byte[] getReservedField1() {
        return reserved1;
    }
 
    /**
     * To be used by subclasses.
     * 
     * @return the reserved 2 field
     */
    public byte[] getReservedField2() {
        return reserved2;
    }

    /**
     * Retrieves the userData of the this MfDiscoveryInfo
     *
     * @return userData in decrypted form
     */
    protected byte[] getUserData(PrivateKey key) throws InvalidKeyException {
        if ((credentialsEncryptedFlag == 1) &&
                (userData != null) && (key != null)) {
            MfCrypto cipher = new MfCrypto(key);
            return cipher.decrypt(userData);
        }

        return userData;
    }

    /**
     * Sets the userData of the this MfDiscoveryInfo (stored as is,
     * no encryption)
     *
     * @param userData the user data
     */
    protected void setUserData(byte[] userData) {
        this.userData = userData;
    }

    /**
     * Encrypts userData and stores it if we should encrypt
     * (encrypt flag set to 'on'); if not just stores it
     *
     * @param userData to encrypt if needed
     * @param encryptKey public key used for encrypting the userData
     */
    protected void setUserData(byte[] userData, PublicKey encryptKey) throws InvalidKeyException {
        if ((credentialsEncryptedFlag == 1) &&
                (userData != null) && (encryptKey != null)) {
            MfCrypto cipher = new MfCrypto(encryptKey);
            this.userData = cipher.encrypt(userData);
        } else {
            this.userData = userData;
        }
    }

    /**
     * Sets the password of this MfDiscoveryInfo (stored as is, no encryption)
     *
     * @param password to set
     */
    protected void setPassword(byte[] password) {
        this.password = password;
    }

    /**
     * Encrypts password if MfMcastMessage is set to "encrypt mode"
     * (encrypt flag set to 'on'); if not just stores it
     *
     * @param password to encrypt
     * @param encryptKey public key used for encrypting the password
     */
    protected void setPassword(byte[] password, PublicKey encryptKey) throws InvalidKeyException {
        if ((credentialsEncryptedFlag == 1) &&
                (password != null) && (encryptKey != null)) {
            MfCrypto cipher = new MfCrypto(encryptKey);
            this.password = cipher.encrypt(password);
        } else {
            this.password = password;
        }
    }

    /**
     * Retrieves the password of the this MfDiscoveryInfo
     *
     * @return password in decrypted form
     */
    protected byte[] getPassword(PrivateKey key) throws InvalidKeyException {
        if ((credentialsEncryptedFlag == 1) &&
                (password != null) && (key != null)) {
            MfCrypto cipher = new MfCrypto(key);
            return cipher.decrypt(password);
        }
        return password;
    }

    /**
     * Sets the keystore password of this MfDiscoveryInfo (stored as is, no encryption).
     *
     * @param keystorePassword to set
     */
    protected void setKeystorePassword(byte[] keystorePassword) {
        this.keystorePassword = keystorePassword;
    }

    /**
     * Encrypts the keystore password and sets it if MfMcastMessage is set
     * to "encrypt mode"; if not just stores it
     *
     * @param keystorePassword to set
     * @param encryptKey public key used for encrypting the keystore password
     */
    protected void setKeystorePassword(byte[] keystorePassword, PublicKey encryptKey) throws InvalidKeyException {
        if ((credentialsEncryptedFlag == 1) &&
                (keystorePassword != null) && (encryptKey != null)) {
            MfCrypto cipher = new MfCrypto(encryptKey);
            this.keystorePassword = cipher.encrypt(keystorePassword);
        } else {
            this.keystorePassword = keystorePassword;
        }
    }

    /**
     * Retrieves the keystore password of this MfDiscoveryInfo
     *
     * @return keystore password in non-encrypted form
     */
    protected byte[] getKeystorePassword(PrivateKey key) throws InvalidKeyException {
        if ((credentialsEncryptedFlag == 1) &&
                (keystorePassword != null) && (key != null)) {
            MfCrypto cipher = new MfCrypto(key);
            return cipher.decrypt(keystorePassword);
        } else {
            return keystorePassword;
        }
    }

    /**
     * Builds the whole packet in a packed byte array fashion.
     *
     * Does not check whether the packet size is acceptable for broadcast.
     *
     * Static RAW encoding: 
     * - magic is ASCII compatible "MFWK"
     * - 'timeStamp' is written as a long (8 bytes)
     * - all size fields (header size, xxxSize) are 2-byte shorts
     * - encrypted fields stay binary (not ASCII)
     * @return a packed byte array with the data
     */
    public byte[] getByteArrayMcastMessage() throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
    
        // header 
        baos.write(this.magic, 0, getMagicStringAsciiPattern().length);
        MfTypeIOUtil.writeShort(baos, this.headerSize);
        MfTypeIOUtil.writeShort(baos, this.msgType);
        MfTypeIOUtil.writeLong(baos, this.timeStamp);
        MfTypeIOUtil.writeShort(baos, this.jesVersion);
        MfTypeIOUtil.writeShort(baos, this.discoveryVersion);
        MfTypeIOUtil.writeShort(baos, this.productNameSize);
        MfTypeIOUtil.writeShort(baos, this.productCodeNameSize);
        MfTypeIOUtil.writeShort(baos, this.productPrefixSize);
        MfTypeIOUtil.writeShort(baos, this.productCollectionIdSize);
        MfTypeIOUtil.writeShort(baos, this.uriSize);
        MfTypeIOUtil.writeShort(baos, this.userDataSize);
        MfTypeIOUtil.writeShort(baos, this.userNameSize);
        MfTypeIOUtil.writeShort(baos, this.passwordSize);
        MfTypeIOUtil.writeShort(baos, this.certificateAliasSize);
        MfTypeIOUtil.writeShort(baos, this.keystorePathSize);
        MfTypeIOUtil.writeShort(baos, this.keystorePasswordSize);
        MfTypeIOUtil.writeShort(baos, this.certificateSize);
        MfTypeIOUtil.writeShort(baos, this.reserved1Size);
        MfTypeIOUtil.writeShort(baos, this.reserved2Size);
        
        // body fields
        switch (this.msgType) {
        case DISCOVERY_PDU:
            break;
        
        case RESPONSE_PDU:
            baos.write(this.productName, 0, this.productNameSize);
            baos.write(this.productCodeName, 0, this.productCodeNameSize);
            baos.write(this.productPrefix, 0, this.productPrefixSize);
            baos.write(this.productCollectionId, 0, this.productCollectionIdSize);
            baos.write(this.uri, 0, this.uriSize);
            // the security type
            MfTypeIOUtil.writeShort(baos, this.securityType);
            // the credentials encrypted flag
            MfTypeIOUtil.writeShort(baos, this.credentialsEncryptedFlag);
            if (this.userDataSize > 0) {      // user data
                baos.write(this.userData, 0, this.userDataSize);
            }            
            if (this.userNameSize > 0) {      // user name
                baos.write(this.userName, 0, this.userNameSize);
            }             
            if (this.passwordSize > 0) {      // password
                baos.write(this.password, 0, this.passwordSize);
            }             
            if (this.certificateAliasSize > 0) {      // certificate alias
                baos.write(this.certificateAlias, 0, this.certificateAliasSize);
            }
            if (this.keystorePathSize > 0) {      // keystore path
                baos.write(this.keystorePath, 0, this.keystorePathSize);
            }
            if (this.keystorePasswordSize > 0) {      // keystore password
                baos.write(this.keystorePassword, 0, this.keystorePasswordSize);
            }
            if (this.certificateSize > 0) {      // certificate
                baos.write(this.certificate, 0, this.certificateSize);
            }
            break;
        
        case LEAVE_PDU:
            baos.write(this.productName, 0, this.productNameSize);
            baos.write(this.productCodeName, 0, this.productCodeNameSize);
            baos.write(this.productPrefix, 0, this.productPrefixSize);
            baos.write(this.productCollectionId, 0, this.productCollectionIdSize);
            baos.write(this.uri, 0, this.uriSize);
            // the credentials encrypted flag
            MfTypeIOUtil.writeShort(baos, this.credentialsEncryptedFlag);
            if (this.userDataSize > 0) {      // user data
                baos.write(this.userData, 0, this.userDataSize);
            }
            MfTypeIOUtil.writeShort(baos, this.leaveType);
            break;
        
        default:
            // defined before, so should never happen
            break;
        }
        
        // reserved fields
        if (this.reserved1Size > 0) {      // reserved1
            baos.write(this.reserved1, 0, this.reserved1Size);
        }             
        if (this.reserved2Size > 0) {      // reserved2
            baos.write(this.reserved2, 0, this.reserved2Size);
        }               

        // return the data
        return baos.toByteArray();
    }
        
    /**
     * Checks whether it's read the right magic number
     * 
     * @param bais the stream containing the packet
     * @return true if the magic number is right, false otherwise
     */
    protected static boolean checkMagicNumber(ByteArrayInputStream bais) throws IOException {
        boolean magicGood = true;
    
        byte[] magic = getMagicStringAsciiPattern();
    
        for (int i = 0; i < magic.length; i++) {
            if (magic[i] != bais.read()) {
                magicGood = false;
                break; // breaking in between...
            }
        }
    
        return magicGood;
    }

    /**
     * Checks whether the data represents a DISCOVERY_PDU.
     * 
     * @param data the packet to check
     * @return true/false (yes it's a DISCOVERY_PDU/no it's not)
     * @exception IOException if an I/O exception occurs
     */
    protected static boolean isDiscoveryPacket(byte[] data) throws IOException {
        return isRightPacketType(data, DISCOVERY_PDU);
    }
    
    /**
     * Checks whether the data represents a RESPONSE_PDU.
     * 
     * @param data the packet to check
     * @return true/false (yes it's a RESPONSE_PDU/no it's not)
     * @exception IOException if an I/O exception occurs
     */
    protected static boolean isResponsePacket(byte[] data) throws IOException {
        return isRightPacketType(data, RESPONSE_PDU);
    }
    
    /**
     * Checks whether the data represents a LEAVE_PDU.
     * 
     * @param data the packet to check
     * @return true/false (yes it's a LEAVE_PDU/no it's not)
     * @exception IOException if an I/O exception occurs
     */
    protected static boolean isLeavePacket(byte[] data) throws IOException {
        return isRightPacketType(data, LEAVE_PDU);
    }
    
    protected static String pduToString(short pdu) {
        switch (pdu) {
        case DISCOVERY_PDU:
            return "DISCOVERY";
        
        case RESPONSE_PDU:
            return "RESPONSE";
        
        case LEAVE_PDU:
            return "LEAVE";
          
        default:
            return ("!!! UNKNOWN PDU TYPE (" + pdu + ") !!!");
        }
    }
    
    /**
     * Check whether the packet is of the PDU type given.
     * 
     * @param data the data to check
     * @param pduType the pdu type to check
     * @return true if it's a the pdu type given as parameter
     * @throw IOException in case there was a problem while reading the data
     */
    protected static boolean isRightPacketType(byte[] data, short pduType) throws IOException {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);

        // first checking magic number
        if (!checkMagicNumber(bais)) {
            logger.info("Magic Number not recognized");
            return false;
        }
        
        MfTypeIOUtil.readShort(bais); // get the headerSize
        short msgTypeRead = (short)MfTypeIOUtil.readShort(bais); // get msgType

        bais.close(); // done reading

        if (msgTypeRead == pduType) {
            logger.finer("Packet is a " + pduToString(pduType) + " Packet");    
            return true;
        } else {
            logger.finer("Not a " + pduToString(pduType) + " Packet");
            return false;
        }
    }

    /**
     * Check whether the data are proper to create an MfMcastMessage with.
     * 
     * @param data the packet to check
     * @return true if it's good for creating an MfMcastMessage
     * @throw IOException if something went wrong while reading the data
     */
    protected static boolean isMcastMessage(byte[] data) throws IOException {
        int headerSize = -10000;

        // header
        int magic = -10000;
        short headerSizeRead = -10000;
        short msgTypeRead = MfMcastMessage.DISCOVERY_PDU;
        long timeStamp = -10000;
        short jesVersion = -10000;
        short discoveryVersion = -10000;
        short productNameSize = -10000;
        short productCodeNameSize = -10000;
        short productPrefixSize = -10000;
        short productCollectionIdSize = -10000;
        short uriSize = -10000;
        short userDataSize = -10000;
        short userNameSize = -10000;
        short passwordSize = -10000;
        short certificateAliasSize = -10000;
        short keystorePathSize = -10000;
        short keystorePasswordSize = -10000;
        short certificateSize = -10000;
        short reserved1Size = -10000;
        short reserved2Size = -10000;

        logger.finest("Received packet HEXA dump:\n" + MfTypeIOUtil.byteArrayToHexString(data));
        logger.finest("Received packet STRING dump:\n" + new String(data));

        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        if ((data.length) < HEADERSIZE || (data.length > UDPMAXPACKETSIZE)) { 
            logger.warning("Packet too small or too big, size:" + data.length);
            return false;
        }
        // =Part 1 - header====================================================
        // =====================================================================

        // magic number
        if (!checkMagicNumber(bais)) {
            logger.warning("Magic Number not recognized");
            return false;
        }

        headerSizeRead = (short)MfTypeIOUtil.readShort(bais);
        headerSize = headerSizeRead;
        if (headerSizeRead != HEADERSIZE) {
            logger.warning("Unexpected header size: " + headerSizeRead);
            return false;
        }
   
        msgTypeRead = (short)MfTypeIOUtil.readShort(bais);
        // check the packet type
        if ((msgTypeRead != MfMcastMessage.DISCOVERY_PDU) &&
                (msgTypeRead != MfMcastMessage.RESPONSE_PDU) &&
                (msgTypeRead != MfMcastMessage.LEAVE_PDU)) {

            logger.warning("Unknown message type");
            return false;
        }
        
        timeStamp= (long)MfTypeIOUtil.readLong(bais); // get the timeStamp

        // get the jesVersion
        jesVersion = (short)MfTypeIOUtil.readShort(bais);
        if (jesVersion != MfMcastMessage.JESVERSION) {
            logger.warning("Unable to deal with this JES version: " + jesVersion);
            return false;
        }
        
        // get the discoveryVersion
        discoveryVersion = (short)MfTypeIOUtil.readShort(bais);
       
        // check the discoveryVersion
        if (discoveryVersion != MfMcastMessage.DISCOVERYVERSION) {
            logger.warning("Unable to deal with this discovery version: " + discoveryVersion);
            return false;
        }
        
        // product name size
        productNameSize = (short)MfTypeIOUtil.readShort(bais);
  
        // product code name size
        productCodeNameSize = (short)MfTypeIOUtil.readShort(bais);

        // product prefix for manager instance ID generation size
        productPrefixSize = (short)MfTypeIOUtil.readShort(bais);
        
        // product collectionId size
        productCollectionIdSize = (short)MfTypeIOUtil.readShort(bais);
        
        // URI size
        uriSize = (short)MfTypeIOUtil.readShort(bais);
    
        // userData size
        userDataSize = (short)MfTypeIOUtil.readShort(bais);
    
        // userName size
        userNameSize = (short)MfTypeIOUtil.readShort(bais);
    
        // password size
        passwordSize = (short)MfTypeIOUtil.readShort(bais);
    
        // certificateAlias size
        certificateAliasSize = (short)MfTypeIOUtil.readShort(bais);
    
        // keystorePath size
        keystorePathSize = (short)MfTypeIOUtil.readShort(bais);
    
        // keystorePassword size
        keystorePasswordSize = (short)MfTypeIOUtil.readShort(bais);
    
        // certificate size
        certificateSize = (short)MfTypeIOUtil.readShort(bais);
    
        // reserved1 size
        reserved1Size = (short)MfTypeIOUtil.readShort(bais);
    
        // reserved2 size
        reserved2Size = (short)MfTypeIOUtil.readShort(bais);

        // sizes are lengths: none of them can be negative
        if ((headerSizeRead < 0) ||
                (productNameSize < 0) ||
                (productCodeNameSize < 0) ||
                (productPrefixSize < 0) ||
                (productCollectionIdSize < 0) ||
                (uriSize < 0) ||
                (userDataSize < 0) ||
                (userNameSize < 0) ||
                (passwordSize < 0) ||
                (certificateAliasSize < 0) ||
                (keystorePathSize < 0) ||
                (keystorePasswordSize < 0) ||
                (certificateSize < 0) ||
                (reserved1Size < 0) ||
                (reserved2Size < 0)) {
            logger.warning("Negative size field in packet");
            return false;
        }

        // =Part 2 - complementary fields=====================================
        // =====================================================================
    
        // add complementary fields length depending on the packet type
        switch (msgTypeRead) {
        case DISCOVERY_PDU:
            // discovery PDU: nothing to add
            break;
        
        case RESPONSE_PDU:
          // Response PDU extra
            headerSize += 4; // the security type and the credentialsEncryptedFlag
            break;
        
        case LEAVE_PDU:
            // Leave PDU
            headerSize += 4; // the credentialsEncryptedFlag and the leaveType
            break;
        
        default:
            // this case should never occur...
            // already taken care of...
            break;
        }

        // get the total size
        int totalSize = headerSize + 
            (int)productNameSize + (int)productCodeNameSize +
            (int)productPrefixSize + (int)productCollectionIdSize + 
            (int)uriSize + 
            (int)userDataSize + (int)userNameSize +
            (int)passwordSize + (int)certificateAliasSize + 
            (int)keystorePathSize + (int)keystorePasswordSize +
            (int)certificateSize + 
            (int)reserved1Size + (int)reserved2Size;

        if (totalSize != data.length) {
            logger.warning("Sum of header + body size should be equal to packet length\n" +
                    "headerSize: " + headerSizeRead + "\n" +
                    "productNameSize: " + productNameSize + "\n" +
                    "productCodeNameSize: " + productCodeNameSize + "\n" +
                    "productPrefixSize: " + productPrefixSize + "\n" +
                    "productCollectionIdSize: " + productCollectionIdSize + "\n" +
                    "uriSize: " + uriSize + "\n" +
                    "userDataSize: " + userDataSize + "\n" +
                    "userNameSize: " + userNameSize + "\n" + 
                    "passwordSize: " + passwordSize + "\n" +
                    "certificateAliasSize: " + certificateAliasSize + "\n" +
                    "keystorePathSize: " + keystorePathSize + "\n" +
                    "keystorePasswordSize: " + keystorePasswordSize + "\n" +
                    "certificateSize: " + certificateSize + "\n" +
                    "reserved1Size: " + reserved1Size + "\n" +
                    "reserved2Size: " + reserved2Size + "\n" +
                    "MSG TYPE: " + pduToString(msgTypeRead) + "\n" +
                    "EXPECTED PACKET SIZE: " + totalSize + "\n" +
                    "RECEIVED PACKET SIZE: " + data.length);
            return false;
        }

        bais.close();

        logger.finer("Packet seems to be a Java ES-MF packet");
       
        return true;
    }
    
    /**
     * Prints the content of the mcast message.
     * 
     * @return the mcast message
     */
    public String printMcastMessage() {
        StringBuffer sbProtocol = new StringBuffer();
        sbProtocol.append("magic: " + 
                getMagicString() + "/ " + getMagicByteArrayRepresentation() + "\n");
        sbProtocol.append("headerSize: " + headerSize + "\n");
        sbProtocol.append("msgType: " + pduToString(msgType) + "\n");
        sbProtocol.append("timeStamp: " + timeStamp + "\n");
        sbProtocol.append("jesVersion: " + jesVersion + "\n");
        sbProtocol.append("discoveryVersion: " + discoveryVersion + "\n");
        sbProtocol.append("productNameSize: " + productNameSize + "\n");
        sbProtocol.append("productCodeNameSize: " + productCodeNameSize + "\n");
        sbProtocol.append("productPrefixSize: " + productPrefixSize + "\n");
        sbProtocol.append("productCollectionIdSize: " + productCollectionIdSize + "\n");
        sbProtocol.append("uriSize: " + uriSize + "\n");
        sbProtocol.append("userDataSize: " + userDataSize + "\n");
        sbProtocol.append("userNameSize: " + userNameSize + "\n");
        sbProtocol.append("passwordSize: " + passwordSize + "\n");
        sbProtocol.append("certificateAliasSize: " + certificateAliasSize + "\n");
        sbProtocol.append("keystorePathSize: " + keystorePathSize + "\n");
        sbProtocol.append("keystorePasswordSize: " + keystorePasswordSize + "\n");
        sbProtocol.append("certificateSize: " + certificateSize + "\n");
        sbProtocol.append("reserved1Size: " + reserved1Size + "\n");
        sbProtocol.append("reserved2Size: " + reserved2Size + "\n");
        sbProtocol.append("ProductName: " + getProductName() + "/ " + getProductNameByteArrayRepresentation() + "\n");
        sbProtocol.append("ProductCodeName: " + getProductCodeName() + "/ " + getProductCodeNameByteArrayRepresentation() + "\n");
        sbProtocol.append("ProductPrefix: " + getProductPrefix() + "/ " + getProductPrefixByteArrayRepresentation() + "\n");
        sbProtocol.append("ProductCollectionId: " + getProductCollectionId() + "/ " + getProductCollectionIdByteArrayRepresentation() + "\n");
        sbProtocol.append("uri: " + getUri() + "/ " + getUriByteArrayRepresentation() + "\n");
        sbProtocol.append("securityType: " + getSecurityTypeString() + "\n");
        sbProtocol.append("credentialsEncryptedFlag: " + credentialsEncryptedFlag + "\n");
        sbProtocol.append("userData: " + getUserDataByteArrayRepresentation() + "\n");
        sbProtocol.append("userName: " + getUserNameByteArrayRepresentation() + "\n");
        sbProtocol.append("password: " + getPasswordByteArrayRepresentation() + "\n");
        sbProtocol.append("certificateAlias: " + getCertificateAliasByteArrayRepresentation() + "\n");
        sbProtocol.append("keystorePath: " + getKeystorePathByteArrayRepresentation() + "\n");
        sbProtocol.append("keystorePassword: " + getKeystorePasswordByteArrayRepresentation() + "\n");
        sbProtocol.append("certificate: " + getCertificateByteArrayRepresentation() + "\n");
        sbProtocol.append("leaveType: " + leaveType + "\n");
        sbProtocol.append("reserved1: " + getReserved1ByteArrayRepresentation() + "\n");
        sbProtocol.append("reserved2: " + getReserved2ByteArrayRepresentation() + "\n");
        sbProtocol.append("\nDUMP: " + getPacketDumpByteArrayRepresentation() + "\n");

        return sbProtocol.toString();
    }

    // hexadecimal representations of the fields

    protected String getMagicByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(magic);
    }
    
    protected String getProductNameByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(productName);
    }

    protected String getProductCodeNameByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(productCodeName);
    }

    protected String getProductPrefixByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(productPrefix);
    }

    protected String getProductCollectionIdByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(productCollectionId);
    }
    
    protected String getUriByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(uri);
    }

    protected String getUserDataByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(userData);
    }

    protected String getUserNameByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(userName);
    }

    protected String getPasswordByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(password);
    }
  
    protected String getCertificateAliasByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(certificateAlias);
    }

    protected String getKeystorePathByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(keystorePath);
    }
  
    protected String getKeystorePasswordByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(keystorePassword);
    }
    
    protected String getCertificateByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(certificate);
    }

    protected String getReserved1ByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(reserved1);
    }

    protected String getReserved2ByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(reserved2);
    }
    
    protected String getTimeStampByteArrayRepresentation() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] byteTab;
        try {
            MfTypeIOUtil.writeLong(baos, timeStamp);
            byteTab = baos.toByteArray();
        } catch (Exception e) {
            return null;
        }
        return MfTypeIOUtil.byteArrayToHexString(byteTab);        
    }
    
    protected String getReserved4ByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(reserved1);
    }

    protected String getReserved5ByteArrayRepresentation() {
        return MfTypeIOUtil.byteArrayToHexString(reserved2);
    }
    
    // whole packet dump, null if it cannot be built
    protected String getPacketDumpByteArrayRepresentation() {
        byte[] data;
        
        try {
            data = getByteArrayMcastMessage();
        } catch (Exception e) {
            return null;
        }
        
        return MfTypeIOUtil.byteArrayToHexString(data);
    }
}
