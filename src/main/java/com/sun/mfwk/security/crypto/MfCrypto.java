/*
 * Wraps one RSA cipher in PKCS#1 v1.5 mode that is bound to a single key for the life of the
 * instance. Each constructor obtains a key, either passed in or loaded by the static loaders from
 * a JKS store whose path, alias and password come from MfConfig, then builds the cipher: encrypt
 * mode for a public key, decrypt mode for a private key. encrypt cuts long input into 117-byte
 * chunks and concatenates the 128-byte results, and decrypt reads such output back in 128-byte
 * blocks, so the two only pair up across instances holding matching keys. The loaders return null
 * for most keystore failures but turn I/O failures, including a wrong store password, into
 * InvalidKeyException.
 */
package com.sun.mfwk.security.crypto;

import com.sun.mfwk.config.MfConfig;
import com.sun.mfwk.util.IOutil.MfTypeIOUtil;
import com.sun.mfwk.util.log.MfLogService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * MF Crypto class
 */
public class MfCrypto {
	/** Maximum input data length for RSACiphers */
    private static int RSA_INPUT_MAX_LEN = 117; // MUST BE 128 - 8 - 3
    /**
     * Size of one RSA output block, which assumes a 1024-bit key. decrypt uses it as its chunk
     * size, so each 117-byte plaintext chunk maps to exactly one 128-byte block.
     */
    private static int RSA_OUTPUT_LENGTH = 128;

    /**
     * ECB mode with RSA handles one block per doFinal call. The PKCS#1 padding takes 11 bytes of
     * each block, which is why the input chunk is 117 bytes.
     */
    private static final String RSAForm = "RSA/ECB/PKCS1PADDING";
    /**
     * Created by setPublicCipher or setPrivateCipher and reused for every call. Each doFinal
     * returns the cipher to its initialised state, so it can process successive chunks.
     */
    private Cipher MfCipher = null;
    /**
     * The key the cipher was initialised with. It stays null when a loader returned null, and
     * encrypt and decrypt check for that first.
     */
    private Key MfKey = null;
    private static Logger logger = MfLogService.getLogger("Mfwk MfCrypto");
    private static String fs = System.getProperty("file.separator");

    /**
     * Check the RSA/ECB/PKCS1PADDING availability
     * Do nothing if available else log an exception
     */
    public static void checkRsaProvider() {
        // Only logs. No failure is thrown or returned, so callers learn nothing from calling it
        // except through the log.
        logger.entering("MfCrypto", "checkRsaProvider");
        logger.info("Checking " + RSAForm);
        try {
            // The instance is discarded; the call only probes whether a provider supplies this
            // transformation.
            Cipher.getInstance(RSAForm);
        } catch ( NoSuchAlgorithmException ex ) {
            logger.warning("Cannot find any provider supporting RSA");
            logger.throwing("MfCrypto","checkRsaProvider",ex);
        } catch ( NoSuchPaddingException ex ) {
            logger.warning("No such padding");
            logger.throwing("MfCrypto","checkRsaProvider",ex);
        }
        logger.exiting("MfCrypto", "checkRsaProvider");
    }

    /**
     * Set Public Cypher
     */
    private void setPublicCipher() {
        // Every failure is logged, under the name setCipher, and swallowed. If getInstance fails,
        // MfCipher keeps its previous value; if init fails, for example on a null key, MfCipher is
        // left uninitialised and later doFinal calls raise IllegalStateException.
        try {
            MfCipher = Cipher.getInstance(RSAForm);
            MfCipher.init(Cipher.ENCRYPT_MODE, MfKey);
        } catch ( NoSuchAlgorithmException ex ) {
            logger.throwing("MfCrypto","setCipher",ex);
        } catch ( NoSuchPaddingException ex ) {
            logger.throwing("MfCrypto","setCipher",ex);
        } catch ( InvalidKeyException ex ) {
            logger.throwing("MfCrypto","setCipher",ex);
        }
    }

    /**
     * Set Private Cypher
     */
    private void setPrivateCipher() {
        // Same as setPublicCipher but in decrypt mode, with failures handled the same way.
        try {
            MfCipher = Cipher.getInstance(RSAForm);
            MfCipher.init(Cipher.DECRYPT_MODE, MfKey);
        } catch ( NoSuchAlgorithmException ex ) {
            logger.throwing("MfCrypto","setCipher",ex);
        } catch ( NoSuchPaddingException ex ) {
            logger.throwing("MfCrypto","setCipher",ex);
        } catch ( InvalidKeyException ex ) {
            logger.throwing("MfCrypto","setCipher",ex);
        }
    }

    /**
     * Load the RSA Public key from the specified keystore
     * @param  keyStore the path to the keystore
     * @param password the password to access the keystore
     * @param alias the alias under which is stored the key
     * @return Return null in case of error Else return RSA Public Key
     * @exception InvalidKeyException when an error occurred
     */
    public static PublicKey loadPublicKey(String keyStore, char [] password, String alias) throws InvalidKeyException {
    	// The password itself is never handed to the logger
    	logger.entering("MfCrypto", "loadPublicKey",
    			new Object[] {keyStore, "********", alias});
    	
    	FileInputStream fis = null;
    	KeyStore myStore;
    	PublicKey result;
    	
    	try {
    		// A missing file raises FileNotFoundException, which is an IOException, so it leads to
    		// the InvalidKeyException below rather than a null result.
    		fis = new FileInputStream(keyStore);
    		// Asks specifically for the JKS type from the SUN provider; if that provider is
    		// absent, the result is null.
    		myStore = KeyStore.getInstance("JKS", "SUN");
    		myStore.load(fis,password);
    		fis.close();
    		// The key is read from the certificate stored under the alias, so a truststore holding
    		// only the certificate is enough.
    		java.security.cert.Certificate cert = myStore.getCertificate(alias);
    		if (cert == null) {
    			throw new KeyStoreException("No certificate under alias " + alias);
    		}
    		result = cert.getPublicKey();
    		
    		logger.exiting("MfCrypto", "loadPublicKey: SUCCESS");
    	}
    	catch (NoSuchProviderException ex) {
    		// Do nothing
    		result = null;
    		logger.exiting("MfCrypto", "loadPublicKey: FAIL");
    	}
    	catch (NoSuchAlgorithmException ex) {
    		// Do nothing
    		result = null;
    		logger.exiting("MfCrypto", "loadPublicKey: FAIL");
    	}
    	catch (KeyStoreException ex) {
    		// Do nothing
    		result = null;
    		logger.exiting("MfCrypto", "loadPublicKey: FAIL");
    	}
    	catch (CertificateException ex) {
    		// Do nothing
    		result = null;
    		logger.exiting("MfCrypto", "loadPublicKey: FAIL");
    	}
    	catch (IOException ex) {
    		// KeyStore.load also reports a wrong password as an IOException, so a bad password
    		// throws here while the other failures return null.
    		logger.warning("MfCrypto: Load Public Key (Have you done mfwksetup -i ?)" + ex.getMessage());
    		throw new InvalidKeyException("Can't Load Java ES-MF Public key");
    	}
    	finally {
    		if (fis != null) {
    			try {
    				fis.close();
    			} catch (IOException ex) {
    				// Ignore
    			}
    		}
    	}
    	// Null only when one of the four checked keystore exceptions above was caught.
    	return result;
    }

    /**
    * Load the RSA Public key
    * @return Return null if no key found Else return RSA Public Key
    * @exception InvalidKeyException when an error occurred
    */
    public static PublicKey loadPublicKey() throws InvalidKeyException {
    	logger.entering("MfCrypto", "loadPublicKey");
    	
    	String path = null;
    	
    	// The operating system name picks the default configuration directory. On any system not
    	// listed, path stays null and the default path starts with the text "null".
    	String osName = System.getProperty("os.name");
    	MfConfig config = MfConfig.getConfig();
    	
    	// Find path to the truststore!
    	if (osName.equals("SunOS")) {
    		path = "/etc/opt/SUNWmfwk";
    	} else if (osName.equals("Linux")) {
    		path = "/etc/opt/sun/mfwk";
    	} else if (osName.equals("HP-UX")) {
    		path = "/etc/opt/sun/mfwk";
    	} else if (osName.indexOf("Windows") != -1) {
    		// On Windows the directory comes from configuration, and may itself be null if the
    		// property is unset.
    		path = config.getProperty("mfwk.install.dir");
    	}
    	
    	// A configured truststore path overrides the default. On Linux the default is
    	// /etc/opt/sun/mfwk/config/security/jsse/truststore.cp.jks.
    	String truststore = config.getProperty("mfwk.security.truststore.jks",
    			path + fs + "config" + fs + "security" + fs + "jsse" + fs + "truststore.cp.jks");
    	String alias = config.getProperty("mfwk.security.disc.pubkey.alias", "discovery");
    	
    	// Retrieve the password!
    	char[] passwordChars = config.getTruststorePassword();
    	
    	// Logs the exit before the delegated load runs, so log lines from that call appear after
    	// it.
    	logger.exiting("MfCrypto", "loadPublicKey");
    	return loadPublicKey(truststore, passwordChars, alias);
    }

    /**
     * Load the RSA Public key from the specified file
     * @param  keyFile filename of the file containing the key
     * @return Return null if no key found Else return RSA Public Key
     * @exception InvalidKeyException when an error occurred
     */
    public static PublicKey loadPublicKey(String keyFile) throws InvalidKeyException {
    	// Uses the same alias property and truststore password as the no-argument loader, but the
    	// caller's file path.
    	logger.entering("MfCrypto", "loadPublicKey", keyFile);
    	
    	MfConfig config = MfConfig.getConfig();
    	String alias = config.getProperty("mfwk.security.disc.pubkey.alias", "discovery");
    	
    	// Retrieve the password!
    	char[] passwordChars = config.getTruststorePassword();
    	
    	logger.exiting("MfCrypto", "loadPublicKey");
    	return loadPublicKey(keyFile, passwordChars, alias);
    }
    /**
     * Load the RSA Private key from the specified keystore
     * @param  keyStore the path to the keystore
     * @param password the password to access the keystore
     * @param alias the alias under which is stored the key
     * @return Return null in case of error Else return RSA Private Key
     * @exception InvalidKeyException when an error occurred
     */
    public static PrivateKey loadPrivateKey(String keyStore, char [] password, String alias) throws InvalidKeyException {
    	// The password itself is never handed to the logger
    	logger.entering("MfCrypto", "loadPrivateKey",
    			new Object[] {keyStore, "********", alias});
    	
    	FileInputStream fis = null;
    	KeyStore myStore;
    	Key myKey;
    	PrivateKey result;
    	
    	try {
    		fis = new FileInputStream(keyStore);
    		myStore = KeyStore.getInstance("JKS", "SUN");
    		myStore.load(fis,password);
    		fis.close();
    		// The store password is reused as the entry password, so the key entry must be
    		// protected by the same password as the store.
    		myKey = myStore.getKey(alias,password);
    		
    		// getKey returns null for an unknown alias, and a non-private key entry fails this
    		// test too, so both cases give a null result rather than an exception.
    		if (myKey instanceof PrivateKey) {
    			result = (PrivateKey)myKey;
    			logger.exiting("MfCrypto", "loadPrivateKey: SUCCESS");
    		}
    		else {
    			result = null;
    			logger.exiting("MfCrypto", "loadPrivateKey: FAIL");
    		}
    	}
    	catch (UnrecoverableKeyException ex) {
    		// Do nothing
    		result = null;
    		logger.exiting("MfCrypto", "loadPrivateKey: FAIL");
    	}
    	catch (NoSuchProviderException ex) {
    		// Do nothing
    		result = null;
    		logger.exiting("MfCrypto", "loadPrivateKey: FAIL");
    	}
    	catch (NoSuchAlgorithmException ex) {
    		// Do nothing
    		result = null;
    		logger.exiting("MfCrypto", "loadPrivateKey: FAIL");
    	}
    	catch (KeyStoreException ex) {
    		// Do nothing
    		result = null;
    		logger.exiting("MfCrypto", "loadPrivateKey: FAIL");
    	}
    	catch (CertificateException ex) {
    		// Do nothing
    		result = null;
    		logger.exiting("MfCrypto", "loadPrivateKey: FAIL");
    	}
    	catch (IOException ex) {
    		// As with the public key, a missing file or wrong password ends here and becomes
    		// InvalidKeyException.
    		logger.warning("MfCrypto: Load Private Key (have you done mfwksetup -i ?)" + ex.getMessage());
    		throw new InvalidKeyException("Can't Load Java ES-MF Private key");
    	}
    	finally {
    		if (fis != null) {
    			try {
    				fis.close();
    			} catch (IOException ex) {
    				// Ignore
    			}
    		}
    	}
    	return result;
    }

    /**
     * Load the RSA Private key
     * @return Return null in case of error Else return RSA Private Key
     * @exception InvalidKeyException when an error occurred
     */
    public static PrivateKey loadPrivateKey() throws InvalidKeyException {
    	logger.entering("MfCrypto", "loadPrivateKey");
    	
    	MfConfig config = MfConfig.getConfig();
    	String path = null;
    	
    	// Find path to the keystore!
    	String osName = System.getProperty("os.name");
    	// Same directory choice as the public-key loader; an unmatched system again leaves path
    	// null.
    	if (osName.equals("SunOS")) {
    		path = "/etc/opt/SUNWmfwk";
    	} else if (osName.equals("Linux")) {
    		path = "/etc/opt/sun/mfwk";
    	} else if (osName.equals("HP-UX")) {
    		path = "/etc/opt/sun/mfwk";
    	} else if (osName.indexOf("Windows") >= 0) {
    		path = config.getProperty("mfwk.install.dir");
    	}
    	
    	// Uses agent-specific property names and the keystore password, not the truststore
    	// password. On Linux the default store is /etc/opt/sun/mfwk/config/security/jsse/keystore.
    	String alias = config.getProperty("mfwk.agent.security.disc.pvtkey.alias",
    	"discovery");
    	String keystore = config.getProperty("mfwk.agent.security.keystore",
    			path + fs + "config" + fs + "security" + fs + "jsse" + fs + "keystore");
    	
    	// Retrieve the password!
    	char[] passwordChars = config.getKeystorePassword();
    	
    	logger.exiting("MfCrypto", "loadPrivateKey");
    	return loadPrivateKey(keystore, passwordChars, alias);
    }

    /**
     * Empty Constructor, uses the default Public RSA key to setup the cypher
     * @exception InvalidKeyException when an error occurred
     */
    public MfCrypto() throws InvalidKeyException {
        logger.entering("MfCrypto", "MfCrypto");
        // If loadPublicKey returns null, setPublicCipher only logs its init failure, and the
        // problem surfaces later when encrypt finds MfKey null.
        MfKey = loadPublicKey();
        setPublicCipher();
        logger.exiting("MfCrypto", "MfCrypto");
    }

    /**
     * Constructor
     * Initializes the Cypher as Public or Private depending on the kind of key
     * @param  usePublicKey if true loadPublickey will be called, loadPrivateKey otherwise
     * @exception InvalidKeyException when an error occurred
     */
    MfCrypto(boolean usePublicKey) throws InvalidKeyException {
        // Package-private. The flag picks both the key source and the cipher mode, so a false
        // value yields an instance meant for decrypt.
        logger.entering("MfCrypto", "MfCrypto", new Object[] {new Boolean(usePublicKey)});
        if (usePublicKey) {
            MfKey = loadPublicKey();
            setPublicCipher();
        } else {
            MfKey = loadPrivateKey();
            setPrivateCipher();
        }
        logger.exiting("MfCrypto", "MfCrypto");
    }

    /**
     * Constructor
     * @param  key RSA Public Key
     * @exception InvalidKeyException when an error occurred
     */
    public MfCrypto(PublicKey key) throws InvalidKeyException {
        // The null guard inside the log argument lets the entry log run before the null check
        // throws.
        logger.entering("MfCrypto", "MfCrypto", new Object[] {MfTypeIOUtil.byteArrayToHexString((key != null) ? key.getEncoded() : null)});
        if (key == null) {
            throw new InvalidKeyException("Java ES-MF Public key must not be null");
        }
        MfKey = key;
        setPublicCipher();
        logger.exiting("MfCrypto", "MfCrypto");
    }

    /**
     * Constructor
     * @param key RSA Private Key
     * @exception InvalidKeyException when an error occurred
     */
    public MfCrypto(PrivateKey key) throws InvalidKeyException {
        // The private-key constructor applies the same null guard to its log argument before its
        // own null check.
        logger.entering("MfCrypto", "MfCrypto", new Object[] {MfTypeIOUtil.byteArrayToHexString((key != null) ?  key.getEncoded() : null)});
        if (key == null) {
            throw new InvalidKeyException("Java ES-MF Private key must not be null");
        }
        MfKey = key;
        setPrivateCipher();
        logger.exiting("MfCrypto", "MfCrypto");
    }

    /**
     * Encrypt data
     * @param  data bytes to encrypt
     * @return return the crypted data
     * @exception InvalidKeyException when the key is not set, the Cypher is in an
     *            illegal state, the block size is illegal or the padding is incorrect
     */
    public byte [] encrypt(byte[] data) throws InvalidKeyException {
        byte [] res;
        // Checks that a key is set before any cipher use; the message mentions a public key
        // whatever kind of key is missing.
        if (MfKey == null) {
            throw new InvalidKeyException("Java ES-MF PublicKey key must not be null");
        }
        if (data == null) {
            throw new NullPointerException("Java ES-MF buffer to encrypt must not be null");
        }
        byte [] work = data;
        
        try {
        	 // Input data may be longer than RSA cipher input,
            // have to do several encryptions for it
            if (data.length <= MfCrypto.RSA_INPUT_MAX_LEN) {
                // Default behaviour
                res = MfCipher.doFinal(data);
            } else {
                ByteArrayInputStream bytesIS = new ByteArrayInputStream(data);
                ByteArrayOutputStream bytesOS = new ByteArrayOutputStream();
                // The buffer is reused for every chunk. ByteArrayInputStream.read fills it
                // completely except on the last chunk and returns -1 once the data is exhausted.
                byte [] buffer = new byte[MfCrypto.RSA_INPUT_MAX_LEN];
                int lenRead;

                // Encrypt RSA_INPUT_MAX_LEN bytes and write the output
                // into ByteArrayOutputStream
                while ((lenRead = bytesIS.read(buffer)) != -1) {
                    // copyBytes trims the last, partial chunk to its real length, so padding is
                    // applied to the chunk's real bytes and not to stale buffer contents.
                    bytesOS.write(MfCipher.doFinal(MfCrypto.copyBytes(buffer, lenRead)));
                }
                
                // Close all streams
                bytesOS.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns
                // everything written.
                bytesOS.close();
                
                // Return the result
                res = bytesOS.toByteArray();
            }
        } catch (Exception e) {
            // Create an appropriate error and throw it
            InvalidKeyException ike = new InvalidKeyException("Encrypt: " + e);
            // Cipher failures are re-thrown as InvalidKeyException with a message naming the
            // cause. The original exception is not chained.
            if ( e instanceof IllegalStateException)
                ike = new InvalidKeyException("Encrypt: Invalid key (illegal state)");
            if ( e instanceof IllegalBlockSizeException)
                ike = new InvalidKeyException("Encrypt: Invalid key (illegal block size)");
            if ( e instanceof BadPaddingException)
                ike = new InvalidKeyException("Encrypt: Invalid key (bad padding)");
            throw ike;
        } 
        return res;
    }

    /**
     * Decrypt data
     * @param data bytes to decrypt
     * @return return the uncrypted data
     * @exception InvalidKeyException when the key is not set, the Cypher is in an
     *            illegal state, the block size is illegal or the padding is incorrect
     */
    public byte [] decrypt(byte[] data) throws InvalidKeyException {
        byte [] res;
        if (MfKey == null) {
            throw new InvalidKeyException("Java ES-MF Private key must not be null");
        }
        if (data == null) {
            throw new NullPointerException("Java ES-MF buffer to decrypt must not be null");
        }
        byte [] work = data;
        try {
        	// A single block up to 128 bytes is decrypted directly. Longer input must be whole
        	// 128-byte blocks as encrypt writes them: the 384 bytes from the 300-byte example
        	// split into three blocks and decrypt to 117 + 117 + 66 = 300 bytes.
        	if (data.length <= MfCrypto.RSA_OUTPUT_LENGTH) {
                res = MfCipher.doFinal(data);
            } else {
                // Input data may be longer than RSA cipher input,
                // have to do several decryptions for it
                ByteArrayInputStream bytesIS = new ByteArrayInputStream(data);
                ByteArrayOutputStream bytesOS = new ByteArrayOutputStream();
                // Chunks are RSA output blocks here, so they are 128 bytes rather than the 117
                // used when encrypting.
                byte [] buffer = new byte[MfCrypto.RSA_OUTPUT_LENGTH];
                int lenRead;

                // Decrypt RSA_OUTPUT_LENGTH bytes and write the output
                // into ByteArrayOutputStream
                while ((lenRead = bytesIS.read(buffer)) != -1) {
                    // Each block is decrypted on its own and the plaintext pieces are joined in
                    // input order, undoing encrypt's chunking.
                    bytesOS.write(MfCipher.doFinal(MfCrypto.copyBytes(buffer, lenRead)));
                }
                
                // Close all streams
                bytesOS.flush();
                bytesOS.close();
                
                // Return the result
                res = bytesOS.toByteArray();   
            }
        } catch ( Exception e) {
            // Create an appropriate error and throw it
            InvalidKeyException ike = new InvalidKeyException("Decrypt: " + e);
            // Same mapping as in encrypt, with messages prefixed Decrypt.
            if ( e instanceof IllegalStateException)
                ike = new InvalidKeyException("Decrypt: Invalid key (illegal state)");
            if ( e instanceof IllegalBlockSizeException)
                ike = new InvalidKeyException("Decrypt: Invalid key (illegal block size)");
            if ( e instanceof BadPaddingException)
                ike = new InvalidKeyException("Decrypt: Invalid key (bad padding)");
            throw ike;
        }
        
        return res;
    }

    /**
     * Copy bytes from one buffer into another
     * @param  src source buffer
     * @param  srclen number of bytes to copy
     * @return return the destination buffer
     * @exception NullPointerException when the source is null
     * @exception IndexOutOfBoundsException when srclen exceeds buffer length
     */
    public static byte [] copyBytes(byte[] src, int srclen) {
        byte[] dst = null;
        int i;
        // When the count covers the whole buffer, the same array is returned and not a copy. The
        // caller must use it before the buffer is refilled, as encrypt and decrypt do by passing
        // it straight to doFinal.
        if (src.length == srclen) {
            // Source buffer length is srclen
            // so no reason to copy result to another buffer
            dst = src;
        } else {
            // A negative srclen fails here with NegativeArraySizeException.
            dst = new byte[srclen];
            // A srclen larger than src.length fails inside this loop with an index out of bounds.
            for ( i = 0; i < srclen; i++) {
                dst[i] = src[i];
            }
        }
        return dst;
    }

}
