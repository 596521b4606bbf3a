/*
 * Looks up an entry in the "Message" resource bundle, passes it through Utils.a2k, and splits it
 * on "|" with MessageParsing to return either its first or its second part. The two getMessage
 * overloads differ only in the key: the int one uses the number's decimal string, so 100 looks up
 * the key "100". Parse failures end in an empty string rather than an exception.
 */
package com.uc.core;

import com.uc.core.misc.Utils;

import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MessageManager {
	protected  static Log log = LogFactory.getLog("com.uc.framework.misc.Util");
	
	/**
	 * Returns the first token when flag is 1, otherwise the second. Example: "E001|Not found" with
	 * flag 1 gives "E001". strDelim is a set of delimiter characters, and tokens after the second are
	 * ignored.
	 */
	public static String MessageParsing(String strSource, String strDelim, int flag){
		StringTokenizer st = null;
		String strCode = "";
		String strMsg  = "";
		String strRst  = "";

		try{
			st = new StringTokenizer(strSource,strDelim);
	
			// With fewer than two tokens, such as an empty source or one with no delimiter,
			// control jumps to the catch and the method returns "".
			if(st.countTokens()<2) throw new Exception();
	
			strCode = st.nextToken().trim();
			strMsg = st.nextToken().trim();
			log.info("strCode=[" + strCode + "], strMsg=[" + strMsg + "]");
			
			if ( flag == 1 ) {
				strRst = strCode;
			} else {
				strRst = strMsg;			
			}
		}catch(Exception e){
			log.info("MessageManager MessageParsing ERROR.....");
		}
		return strRst;
	}	

	public static String getMessage(int iMsgKey, int iFlag){
		String strMsg = "";
		ResourceBundle myResources = ResourceBundle.getBundle("Message");
		// A missing key makes getString throw MissingResourceException, which is not caught here
		// and reaches the caller, unlike a badly formed entry, which yields "".
		strMsg = myResources.getString(String.valueOf(iMsgKey));
		
		strMsg= Utils.a2k(strMsg);
		log.info("strMsg======[" + strMsg + "]");
		
		return MessageParsing(strMsg,"|",iFlag);
	}

	public static String getMessage(String strMsgKey, int iFlag){
		String strMsg = "";
		ResourceBundle myResources = ResourceBundle.getBundle("Message");
		strMsg = myResources.getString(strMsgKey);
		
		strMsg= Utils.a2k(strMsg);
		log.info("strMsg======[" + strMsg + "]");
		
		return MessageParsing(strMsg,"|",iFlag);
	}

}
