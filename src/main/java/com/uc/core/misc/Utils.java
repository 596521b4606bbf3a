/*
 * Static helpers for fixed-width records and legacy Korean byte strings: charset re-decoding,
 * date, time, amount, account and phone formatting, padding to byte or display widths,
 * field-by-field parsing of received byte buffers, null-tolerant JDBC reads, and small file, FTP,
 * logging and hashing tasks. The class keeps no state, so every method depends only on its
 * arguments, the clock, the default charset or the file system. getRecvData is the main hub: it
 * decodes a slice of bytes and routes it through reConvertDate, convertCash, reConvertTime,
 * reConvertKyeno or reConvertDateTime, which in turn lean on removeZero, fillZero and inputCode.
 * Most string helpers catch every exception and return "", so malformed or null input shows up as
 * an empty result rather than an error.
 */
package com.uc.core.misc;

import com.initech.provider.crypto.InitechProvider;
import com.uc.core.MapForm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.Security;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.log4j.xml.DOMConfigurator;

public class Utils {
	/**
	 * Industrial의 표준인 Latin1(8859_1) 문자열을 KSC5601 문자열로 바꾸어준다.
	 *
	 * @param str
	 *            Latin1 문자열
	 * @return KSC5601 문자열
	 */
	public static String a2k(String str) {
		try {
			// Encodes each char as one ISO-8859-1 byte, then decodes those bytes as MS949. This
			// recovers Korean text only when every char of str holds one raw byte, as happens when
			// MS949 data was read as Latin-1; chars above U+00FF become '?' bytes first.
			return new String(str.getBytes("8859_1"), "MS949");
		} catch (Exception e) {
			// Any failure, including a null str, gives "" instead of an exception.
			return "";
		}
	}

	/**
	 * KSC5601 문자열을 Industrial의 표준인 Latin1(8859_1) 문자열로 바꾸어준다.
	 *
	 * @param str
	 *            KSC5601 문자열
	 * @return Latin1 문자열
	 */
	public static String k2a(String str) {
		try {
			// The reverse of a2k: MS949 bytes are carried one per char, so the text passes
			// unchanged through code that treats strings as Latin-1.
			return new String(str.getBytes("MS949"), "8859_1");
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * EUC-KR 문자열을 Industrial의 표준인 Latin1(8859_1) 문자열으로 바꾸어준다.
	 *
	 * @param str
	 *            EUC-KR 문자열
	 * @return Latin1 문자열
	 */
	public static String u2k(String str) {
		try {
			// Same byte-carrying trick as k2a, but with EUC-KR bytes, which cannot hold characters
			// outside that charset.
			return new String(str.getBytes("EUC-KR"), "8859_1");
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Latin1(8859_1) 문자열을 EUC-KR 문자열으로 바꾸어준다.
	 *
	 * @param str
	 *            Latin1 문자열
	 * @return EUC-KR 문자열
	 */
	public static String k2u(String str) {
		try {
			// Reverses u2k: each char is taken as one raw byte and the bytes are decoded as
			// EUC-KR.
			return new String(str.getBytes("8859_1"), "EUC-KR");
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * YYYY-MM-DD 를 YYYYMMDD로 전환한다.
	 */

	public static String convertDate(String strDate) {
		try {
			// Only a trimmed length of exactly 10 is reformatted, as in "2004-07-12" to
			// "20040712"; other lengths come back unchanged, and a null input gives "".
			if (strDate.trim().length() != 10)
				return strDate;
			return strDate.substring(0, 4) + strDate.substring(5, 7) + strDate.substring(8, 10);
		} catch (Exception e) {

			return "";
		}
	}

	/**
	 * YYYYMMDD 를 YYYY-MM-DD로 전환한다.
	 */

	public static String reConvertDate(String strDate) {
		// removeZero runs first, so an all-zero value such as "00000000" shrinks to "0" and fails
		// the length check below, giving "". A normal date such as "20040712" passes through
		// unchanged.
		strDate = removeZero(strDate);

		try {
			// Unlike convertDate, a wrong length gives "" rather than the input, so callers can
			// test for an empty result.
			if (strDate.trim().length() != 8)
				return "";
			return strDate.substring(0, 4) + "-" + strDate.substring(4, 6) + "-" + strDate.substring(6, 8);
		} catch (Exception e) {

			return "";
		}
	}

	/**
	 * YYYYMM 를 YYYY-MM 로 전환한다.
	 */

	public static String convertYm(String strYm) {
		try {
			// "200407" becomes "2004-07"; any other trimmed length is returned as given.
			if (strYm.trim().length() != 6)
				return strYm;
			return strYm.substring(0, 4) + "-" + strYm.substring(4, 6);
		} catch (Exception e) {

			return "";
		}
	}

	/**
	 * YYYY-MM 를 YYYYMM 로 전환한다.
	 */

	public static String reConvertYm(String strYm) {
		try {
			// "2004-07" becomes "200407" by dropping the separator at index 4.
			if (strYm.trim().length() != 7)
				return strYm;
			return strYm.substring(0, 4) + strYm.substring(5, 7);
		} catch (Exception e) {

			return "";
		}
	}

	/**
	 * hh:mm:ss 을 hhmmss로 전환한다.
	 */

	public static String convertTime(String strTime) {

		try {
			// No length check: "12:30:45" gives "123045", chars past index 8 are ignored, and
			// anything shorter than 8 chars throws and yields "".
			return strTime.substring(0, 2) + strTime.substring(3, 5) + strTime.substring(6, 8);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * hhmmss 를 hh:mm:ss 로 전환한다.
	 */

	public static String reConvertTime(String strTime) {
		try {
			// Four digits are treated as hours and minutes only, so "1230" gives "12:30"; six give
			// "12:30:45"; any other length gives "".
			if (strTime.trim().length() == 4)

				return strTime.substring(0, 2) + ":" + strTime.substring(2, 4);

			if (strTime.trim().length() != 6)
				return "";
			return strTime.substring(0, 2) + ":" + strTime.substring(2, 4) + ":" + strTime.substring(4, 6);
		} catch (Exception e) {

			return "";
		}
	}

	/*
	 * <pre> 날짜시간형태를 변경하기위한 함수 (1)
	 * yyyy-MM-dd HH:mm:ss -> yyyyMMddHHmmss형태로 변경하기위한 tool (2) yyyyMMddHHmmss ->
	 * yyyy-MM-dd HH:mm:ss로 형태로 변경하기위한 tool </pre>
	 *
	 */

	public static String convertDateTime(String date) {
		try {
			// The first 10 chars are the date and the char at index 10 is skipped as the
			// separator: "2004-07-12 12:30:45" gives "20040712" + "123045".
			String tempDate = date.substring(0, 10);
			String tempTime = date.substring(11);
			return convertDate(tempDate) + convertTime(tempTime);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String reConvertDateTime(String date) {
		try {
			// "20040712123045" gives "2004-07-12 12:30:45". With no time part, reConvertTime
			// returns "", so the result ends in a single space.
			String tempDate = date.substring(0, 8);
			String tempTime = date.substring(8);
			return reConvertDate(tempDate) + " " + reConvertTime(tempTime);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * InValue : 12345678, OutValue : 12,345,678
	 *
	 */

	public static String convertCash(String strNumber) {

		try {

			// A leading minus is removed before grouping and added back at the end, so the digit
			// arithmetic below only sees digits.
			String Type = "plus";
			if (strNumber.charAt(0) == '-') {
				strNumber = strNumber.substring(1);
				Type = "minus";
			}
			// intCnt counts full groups of three and intMod the leading digits left over.
			int intSize = strNumber.length();
			int intCnt = intSize / 3;
			int intMod = intSize % 3;

			String result = "";

			// Groups are built from the right. For "1234567" (size 7, cnt 2, mod 1), i=0 adds
			// ",567", then i=1 is the last group and prefixes "1" + "," + "234", giving
			// "1,234,567". With mod 0 the last step adds the first three digits without a comma.
			if (intSize > 3) {
				for (int i = 0; i < intCnt; i++) {
					if (intCnt == i + 1) {
						if (intMod == 0)
							result = strNumber.substring(0, 3) + result;
						else if (intMod == 1)
							result = strNumber.substring(0, 1) + "," + strNumber.substring(intSize - 3 * (i + 1), intSize - 3 * i)
									+ result;
						else if (intMod == 2)
							result = strNumber.substring(0, 2) + "," + strNumber.substring(intSize - 3 * (i + 1), intSize - 3 * i)
									+ result;
					} else
						result = "," + strNumber.substring(intSize - 3 * (i + 1), intSize - 3 * i) + result;
				}
			} else {
				// Three digits or fewer need no comma. An empty string throws at charAt(0) above
				// and yields "".
				result = strNumber;
			}
			if (Type.equals("minus")) {
				result = "-" + result;
			}
			return result;
		} catch (Exception e) {
			return "";
		}
	}

	/*
	 * <pre> 입력값의 콤마(,)를 제거한후 리턴한다. InValue : 21,360,100 return :
	 * 21360100
	 *
	 */

	public static String reConvertCash(String input) {

		// A null or empty input gives ""; otherwise every comma is dropped and all other
		// characters, including inner spaces, are kept.
		String result = "";

		if (input == null || input.equals(""))
			return result;

		input = input.trim();

		int index_length = input.length();

		for (int i = 0; i < index_length; i++) {
			if (input.charAt(i) == ',' || input.charAt(i) == ',')
				continue;
			else
				result += input.charAt(i);
		}
		return result;

	}

	/*
	 * <pre> 입력받은문자열에서 지정한 문자를 제거한후 리턴한다. String x="aa/bb" delChar(x,"/")
	 * return : aabb
	 *
	 */

	public static String delChar(String inputStr, String delChar) {
		String result = "";

		// StringTokenizer treats each char of delChar as its own delimiter, so delChar("a-b/c",
		// "-/") gives "abc"; runs of delimiters leave no gap.
		StringTokenizer st = new StringTokenizer(inputStr, delChar);
		while (st.hasMoreTokens()) {
			result += st.nextToken();
		}
		return result;
	}

	/*
	 * <pre> 계좌번호 앞 6자리가 100000 미만이면 "11", 이상이면 "12"를 리턴한다. </pre>
	 *
	 */

	public static String bankCode(String kyejwano) {
		String bank_cd = null;

		// The first six characters are parsed as an int, so an input shorter than six or with
		// non-digits throws to the caller. The two tests are complementary, so one always matches:
		// "099999..." gives "11" and "100000..." gives "12".
		if (Integer.parseInt(kyejwano.substring(0, 6)) < 100000) {
			bank_cd = "11";
		} else if (Integer.parseInt(kyejwano.substring(0, 6)) >= 100000) {
			bank_cd = "12";
		}

		return bank_cd;
	}

	public static String jungGubun(String kyejwano) {
		String jung_gb = null;

		// Same 100000 split as bankCode; its "1" and "2" agree with the "11" to "1" and "12" to
		// "2" mapping in getJungGb.
		if (Integer.parseInt(kyejwano.substring(0, 6)) < 100000) {
			jung_gb = "1";
		} else if (Integer.parseInt(kyejwano.substring(0, 6)) >= 100000) {
			jung_gb = "2";
		}

		return jung_gb;
	}

	public static int getInt(ResultSet rs, String strColumnName) throws SQLException {
		// wasNull reports on the most recent getter, so it must follow getInt directly; a SQL NULL
		// comes back as 0.
		int nValue = rs.getInt(strColumnName);

		if (rs.wasNull()) {
			nValue = 0;
		}

		return nValue;
	}

	public static int getInt(String val) {

		int ret = 0;
		try {
			// Any parse failure, including null, blank or out-of-range text, leaves 0, so 0 cannot
			// tell a real zero from bad input.
			ret = Integer.parseInt(val);
		} catch (Exception e) {

		}
		return ret;
	}

	public static long getLong(String val) {

		long ret = 0L;
		try {
			// Same fallback as getInt(String): unparsable or null text gives 0L.
			ret = Long.parseLong(val);
		} catch (Exception e) {

		}

		return ret;
	}

	public static long getLong(ResultSet rs, String strColumnName) throws SQLException {
		// The wasNull check must come straight after getLong; NULL becomes 0.
		long nValue = rs.getLong(strColumnName);

		if (rs.wasNull()) {
			nValue = 0;
		}

		return nValue;
	}

	public static String getString(ResultSet rs, String strColumnName) throws SQLException {
		// NULL becomes "" and any other value is trimmed, which also strips the padding of
		// fixed-width CHAR columns.
		String strValue = rs.getString(strColumnName);

		if (rs.wasNull()) {
			strValue = "";
		} else {
			strValue = strValue.trim();
		}

		return strValue;
	}

	/**
	 * <pre>
	 * 클래스 패스 상의 경로를 얻는다.
	 *
	 * @param o            기준 레퍼런스 클래스
	 * @param strResourceName 상대 리소스 패스 이름
	 * @return 현재 클래스 패스 기준의 붙여진 파일 이름
	 * </pre>
	 *
	 */

	public static String getResourcePath(Object o, String strResourceName) {
		// The class loader resolves the name from the classpath root; the Class.getResource
		// fallback resolves it relative to the object's package unless it starts with '/'.
		ClassLoader cl = o.getClass().getClassLoader();
		URL url = cl.getResource(strResourceName);

		if (url == null)
			url = o.getClass().getResource(strResourceName);

		String strPath;

		if (url == null) {
			strPath = null;
		} else {
			strPath = url.toString();
			System.out.println("getResourcePath: strPath=" + strPath);

			// A "file:" prefix is removed to get a file-system path; other schemes such as "jar:"
			// stay in the returned string.
			if (strPath.startsWith("file:")) {
				strPath = strPath.substring("file:".length());
				System.out.println("getResourcePath: <file:> strPath=" + strPath);
			}

			if (strPath.startsWith("//localhost")) {
				System.out.println("getResourcePath: <localhost:> strPath=" + strPath);
				strPath = strPath.substring("//localhost".length());
			}
		}

		return strPath;
	}

	/**
	 * <pre>
	 * 계좌번호 조합하는 함수
	 *
	 * @parm "12345678901234" : 14자리 문자열
	 * @return "123456-78-901234"
	 * </pre>
	 *
	 */

	public static String makeNonghyupAccountNew(String strAccountNo) throws Exception {
		String strAccountNoNew = "";
		try {
			// initString turns null or "null" into "". The input is split on '-', and the length
			// of the first token decides the layout.
			strAccountNo = initString(strAccountNo);
			StringTokenizer st = new StringTokenizer(strAccountNo, "-");

			String strToken = st.nextToken();
			// Fourteen digits split as 6-2-6: "12345678901234" gives "123456-78-901234".
			if (strToken.length() == 14) {
				// 지점번호(6자리) - 계정번호(2자리) - 개별계좌번호(6자리)
				strAccountNoNew = strToken.substring(0, 6);
				strAccountNoNew = strAccountNoNew + "-" + strToken.substring(6, 8);
				strAccountNoNew = strAccountNoNew + "-" + strToken.substring(8, 14);
			} else if (strToken.length() == 12) {
				strAccountNoNew = fillZero(strToken.substring(0, 4), 6);
				strAccountNoNew = strAccountNoNew + "-" + strToken.substring(4, 6);
				strAccountNoNew = strAccountNoNew + "-" + strToken.substring(6, 12);
			} else if (strToken.length() == 11) {
				strAccountNoNew = fillZero(strToken.substring(0, 3), 6);
				strAccountNoNew = strAccountNoNew + "-" + strToken.substring(3, 5);
				strAccountNoNew = strAccountNoNew + "-" + strToken.substring(5, 11);
			} else {
				// An already dashed input has each part zero-padded to 6, 2 and 6, so "123-4-5678"
				// gives "000123-04-005678". A part wider than its slot is left out, which makes
				// the result too short to pass the check below.
				if (strToken.length() <= 6) {
					strAccountNoNew = fillZero(strToken, 6);
				}

				strToken = st.nextToken();
				if (strToken.length() <= 2) {
					strAccountNoNew = strAccountNoNew + "-" + fillZero(strToken, 2);
				}

				strToken = st.nextToken();
				if (strToken.length() <= 6) {
					strAccountNoNew = strAccountNoNew + "-" + fillZero(strToken, 6);
				}
			}

			// Only the full 16-char shape (6 + 1 + 2 + 1 + 6) is accepted; anything else returns
			// the trimmed input.
			if (strAccountNoNew.length() == 16) {
				return strAccountNoNew;
			} else {
				return strAccountNo;
			}
		} catch (Exception e) {
			// A missing token throws NoSuchElementException, and the partial result is returned:
			// "1234" with no dashes yields "001234", and an empty input yields "".
			e.printStackTrace();
			return strAccountNoNew;
		}
	}

	/**
	 * <pre>
	 * 사업자번호 조합하는 함수
	 *
	 * @return 알맞게 "-" 를 사용한다.
	 * </pre>
	 *
	 */
	public static String makeSaupJa_id(String sSaupJa_id) throws Exception {
		String sSaupJa_id_new = "";
		try {
			// Only the first dash-separated token is examined, and it must be 10 chars long:
			// "1234567890" gives "123-45-67890". An input already written as "123-45-67890" has
			// first token "123" and comes back trimmed but otherwise unchanged.
			sSaupJa_id = initString(sSaupJa_id);
			StringTokenizer st = new StringTokenizer(sSaupJa_id, "-");

			String strToken = st.nextToken();
			if (strToken.length() != 10) {
				return sSaupJa_id;
			}
			sSaupJa_id_new = strToken.substring(0, 3);
			sSaupJa_id_new = sSaupJa_id_new + "-" + strToken.substring(3, 5);
			sSaupJa_id_new = sSaupJa_id_new + "-" + strToken.substring(5, 10);
		} catch (Exception e) {
			// An empty input makes nextToken throw; the exception is printed and "" is returned.
			e.printStackTrace();
		}

		return sSaupJa_id_new;

	}

	/**
	 * <pre>
	 * 길이만큼의 0을 채운다.
	 *
	 * @param inStr
	 *            : 입력 문자열
	 * @Param nFillSize : 채울 길이 return ==> 0을 채운 문자열
	 * </pre>
	 *
	 */
	public static String fillZero(String inStr, int nFillSize) {
		// The length is measured after trimming, but zeros are prepended to the original string,
		// so surrounding spaces stay in the result. A result is never shortened: fillZero("123",
		// 6) gives "000123", and fillZero("1234567", 6) returns the input unchanged.
		String tempStr = "";
		int addZeroCount = 0;

		tempStr = inStr.trim();
		int tempLen = tempStr.length();
		addZeroCount = nFillSize - tempLen;

		for (int i = 0; i < addZeroCount; i++) {
			inStr = "0" + inStr;
		}
		return inStr;
	}

	/**
	 * <pre>
	 * 소수점 이하가 ".0" 이면 소수점 이하를 제거한다.
	 * </pre>
	 *
	 */

	public static String sosu(String strValue) throws Exception {
		// The tail from the first '.' must be exactly ".0" to be removed: "12.0" gives "12", while
		// "12.00" and "12.5" are unchanged. A null value throws to the caller.
		if (strValue.indexOf('.') != -1) {
			String strTemp = strValue.substring(strValue.indexOf('.'));

			if (strTemp.equals(".0"))
				strValue = strValue.substring(0, strValue.indexOf('.'));
		}
		return strValue;
	}

	/**
	 * <pre>
	 * null 또는 "null" 이면 '' 로 초기화하고, trim한값을 반환한다.
	 * </pre>
	 *
	 */

	public static String initString(String value) {
		// The literal text "null", with or without spaces, counts as missing and gives ""; the
		// result is always trimmed.
		if (value == null || value.trim().equals("null")) {
			return "";
		}
		return value.trim();
	}

	/**
	 * <pre>
	 * null, "null", '' 인 경우 '0' 으로 초기화하고, 그 외에는 trim한값을 반환한다.
	 * </pre>
	 *
	 */

	public static String initNumericString(String value) {
		String rtn = "0";
		// Blank, null and "null" all become "0", so the result can go straight to a numeric parser
		// when the input is missing.
		if (value == null || value.trim().equals("null") || value.trim().equals("")) {
			return rtn;
		}
		return value.trim();
	}

	public static short getShort(String val) {

		short ret = 0;
		try {
			// Text outside -32768..32767, non-numeric text or null gives 0.
			ret = Short.parseShort(val);
		} catch (Exception e) {

		}

		return ret;
	}

	/*
	 * <pre> 입력값을 확인하여 숫자형의 경우 0(zero) 일경우 "" 로 변환하여 send 를 한다. </pre>
	 *
	 */
	public static String inputCode(String code) {

		// The trimmed code becomes "" when every char is '0'; an empty or blank code also gives ""
		// because the loop finds nothing non-zero. "000123" is returned with its zeros kept, and a
		// null code throws.
		String tempCode = code.trim();
		boolean isAllZero = true;

		for (int i = 0; i < tempCode.length(); i++) {
			if (tempCode.charAt(i) != '0') {
				isAllZero = false;
			}
		}

		if (isAllZero == true)
			return "";
		else
			return tempCode;
	}

	public static String getJungGb(String bank_cd) throws Exception {
		// "11" gives "1", "12" gives "2", and any other code gives "3". A null bank_cd throws
		// NullPointerException.
		String jung_gb = "3";
		if (bank_cd.equals("11")) {
			jung_gb = "1";
		} else if (bank_cd.equals("12")) {
			jung_gb = "2";
		} else {
			jung_gb = "3";
		}

		return jung_gb;

	}

	/*
	 * <pre>
	 * 조합된 계좌번호를 받아 은행코드를 반환한다. 자금의 이동 (대체 이체), 환매, 여신관련은 은행 코드를 중계한다.
	 *
	 * @param publicAccountNo : 조합계좌번호
	 *
	 * @return String : 중개은행코드  ( 중앙육협:11 , 지역농협:12 ), 14자리 미만이면 ""
	 * </pre>
	 */
	public static String getBankCode(String publicAccountNo) throws Exception {
		// Dashes are removed before the length test, so "123456-78-901234" counts as 14 digits;
		// fewer than 14 gives "".
		String strTemp = delChar(publicAccountNo, "-").trim();

		if (strTemp.length() < 14)
			return "";

		int nTemp = Integer.parseInt(initString(strTemp.substring(0, 6)));

		// Same 100000 boundary as bankCode: a first six of "099999" gives "11" and "100000" gives
		// "12".
		if (nTemp >= 100000)
			return "12";
		else
			return "11";
	}

	/*
	 * <pre> String의 길이를 제한 시키고 소스의 길이를 넘으면 ...을 붙인다. </pre>
	 *
	 */
	public static String strFix(String sOri, int len) throws Exception {
		String sResult = "";
		// len - 1 chars are kept and "..." is added, so a cut result is len + 2 chars long:
		// strFix("abcdefgh", 5) gives "abcd...". A len of 0 with non-empty input throws.
		if (sOri.length() > len) {
			sResult = sOri.substring(0, len - 1) + "...";
		} else {
			sResult = sOri;
		}
		return sResult;
	}

	/**
	 * <pre>
	 * 문자열 길이 얻기 (한글 음절은 2로 센다)
	 *
	 * String value= "1234한글텍스트" 인경우 return값 14
	 *
	 * </pre>
	 * */
	public static int strLength(String str) {
		char[] ch = str.toCharArray();
		int length = 0;

		for (int i = 0; i < ch.length; i++) {
			// Only the Hangul Syllables block counts 2; Jamo, CJK ideographs and full-width forms
			// count 1. "1234한글텍스트" gives 4 + 5 × 2 = 14.
			if (Character.UnicodeBlock.of(ch[i]) == Character.UnicodeBlock.HANGUL_SYLLABLES)
				length += 2;
			else
				length++;
		}

		return length;
	}

	/**
	 * <pre>
	 * 주어진 String의 왼쪽에 지정한 문자를 채운다.
	 *
	 * @param code String
	 * @param len Integer
	 * @param ch   char
	 * @return 지정한 문자를 채운 문자열
	 * </pre>
	 *
	 */
	public static String lPadString(String code, int len, char ch) {

		String tempCode = code.trim();
		// The width is measured on the untrimmed code while padding goes on the trimmed copy, so
		// spaces in code count toward len. lPadString("12", 5, '0') gives "00012".
		int length = strLength(code);

		if (length >= len)
			return tempCode;

		for (int j = length; j < len; j++) {
			tempCode = ch + tempCode;
		}

		return tempCode;
	}

	/**
	 * <pre>
	 * 주어진 String의 오른쪽에 지정한 문자를 채운다.
	 *
	 * @param code String
	 * @param len Integer
	 * @param ch   char
	 * @return 지정한 문자를 채운 문자열
	 * </pre>
	 *
	 */
	public static String rPadString(String code, int len, char ch) {

		String tempCode = code.trim();
		// Same width rule as lPadString, with padding on the right: rPadString("AB", 4, '*') gives
		// "AB**", and input already at or over len is returned trimmed.
		int length = strLength(code);

		if (length >= len)
			return tempCode;

		for (int j = length; j < len; j++) {
			tempCode = tempCode + ch;
		}

		return tempCode;

	}

	/*
	 * <pre> 입력된 문자열을 kind 에 따라 출력길이에 맞춘다. kind 0: L_align(LEFT) 1:
	 * R_align(RGHT) 2: R_zerofil(RGHT) </pre>
	 *
	 */
	public static String fixlength(int kind, int out_len, String text) {
		// A null text becomes an empty field. Widths count bytes in the platform default charset,
		// not chars.
		if (text == null)
			text = "";

		byte temp[] = new byte[out_len];
		byte input[] = text.getBytes();
		int in_len = input.length;
		int i;

		// For kind 2, a leading sign is moved to temp[0], where '-' stays and '+' becomes '0', and
		// the digits are right-aligned after it: fixlength(2, 6, "-42") gives "-00042".
		if (kind == 2) {
			int offset = 0;

			if (text != null && text.length() > 0 && (text.charAt(0) == '-' || text.charAt(0) == '+')) {
				offset = 1;
				input = text.substring(1).getBytes();
				in_len = input.length;
				temp[0] = (byte) (text.charAt(0) == '-' ? '-' : '0');
			}

			for (int k = offset; k < out_len; k++)
				temp[k] = 0x30;
		} else {
			// Kinds 0 and 1, and any other value, start from a field of spaces.
			for (i = 0; i < out_len; i++)
				temp[i] = 0x20;
		}

		// Input longer than the field is cut to out_len bytes. Both alignments copy from input[0],
		// so the leading bytes are kept: fixlength(1, 3, "12345") gives "123".
		if (in_len > out_len)
			in_len = out_len;

		// Kind 0 copies from the left: fixlength(0, 5, "ab") gives "ab   ". Any other kind fills
		// the tail, so kind 1 gives "   ab".
		if (kind == 0) {
			for (i = 0; i < in_len; i++)
				temp[i] = input[i];
		} else {
			int j = 0;
			for (i = out_len - in_len; i < out_len; i++, j++)
				temp[i] = input[j];
		}

		String output = new String(temp, 0, out_len);
		if (output.length() == 0 && out_len > 0)
			temp[out_len - 1] = 0x20;

		output = new String(temp, 0, out_len);

		return output;
	}

	/*
	 * <pre> delim_len 길이의 필드로 나누어진 문자열을 파싱한다. </pre>
	 *
	 */
	public static String[] parsing(byte[] strByt, int[] iDeLen, int iOffset) {
		// Fields are read one after another starting at iOffset, each iDeLen[i] bytes, and decoded
		// with the default charset. Lengths {4, 2} at offset 10 read bytes 10–13, then 14–15. A
		// total past the end of strByt throws. Every field value is also printed to standard
		// output.
		int i = 0;
		System.out.println("iOffset========[" + iOffset + "]");
		System.out.println("iDeLen length ====[" + iDeLen.length + "]");
		String output[] = new String[iDeLen.length];
		for (i = 0; i < iDeLen.length; i++) {
			String temp = new String(strByt, iOffset, iDeLen[i]);
			System.out.println("temp ====[" + temp + "]");
			output[i] = temp;
			// iOffset is a local copy, so advancing it here does not change the caller's offset.
			iOffset += iDeLen[i];
		}

		return output;

	}

	/**
	 * <pre>
	 * 배열 원소의 합을 넘겨준다. @param delim : 배열
	 * </pre>
	 *
	 */
	public static int arrayLen(int[] delim) {
		// Sums the field widths, which gives the record length that parsing consumes for the same
		// array: {4, 2, 8} gives 14.
		int nLength = 0;
		for (int i = 0; i < delim.length; i++) {
			nLength += delim[i];
		}
		return nLength;
	}

	/**
	 *
	 * @param strInput
	 *            왼쪽 정렬된 문자열
	 * @param iLen
	 *            원하는 길이
	 * @return 왼쪽 정렬된 iLen 길이의 문자열
	 */
	public static String leftJustify(String strInput, int iLen) {
		String strOutput;
		// Works in chars, not bytes: ("ab", 4) gives "ab  " and ("abcdef", 4) gives "abcd". A null
		// input throws.
		if (strInput.length() < iLen) {
			strOutput = strInput + getSpaces(iLen - strInput.length());
		} else {
			strOutput = strInput.substring(0, iLen);
		}
		return strOutput;
	}

	/**
	 * 오른쪽 정렬된 문자열을 원하는 길이의 문자열로 반환하여 준다.
	 *
	 * @param strInput
	 *            오른쪽 정렬된 문자열
	 * @param iLen
	 *            원하는 길이
	 * @return 오른쪽 정렬된 iLen 길이의 문자열
	 */
	public static String rightJustify(String strInput, int iLen) {
		String strOutput;
		// Pads with zeros on the left, despite the name, and a longer input keeps its first iLen
		// chars: ("42", 5) gives "00042", and ("123456", 4) gives "1234".
		if (strInput.length() < iLen) {
			strOutput = getZeroes(iLen - strInput.length()) + strInput;
		} else {
			strOutput = strInput.substring(0, iLen);
		}
		return strOutput;
	}

	/**
	 * 원하는 길이 만큼 공백을 만들어 준다.
	 *
	 * @param iCount
	 *            공백의 길이
	 * @return 공백의 길이 수만큼 공백을 가지는 문자열
	 */
	public static String getSpaces(int iCount) {
		String strOutput = "";
		// A zero or negative count leaves the loop unrun and returns "".
		for (int i = 0; i < iCount; i++) {
			strOutput = strOutput + " ";
		}
		return strOutput;
	}

	public static String getZeroes(int iCount) {
		String strOutput = "";
		// Same as getSpaces with '0'; zero or negative counts give "".
		for (int i = 0; i < iCount; i++) {
			strOutput = strOutput + "0";
		}
		return strOutput;
	}

	/*
	 * <pre>
	 * 입력값의 맨앞의 '0'을 제거한다.
	 *
	 * ex) String tmp = "0000123.00";
	 *     tmp = Utils.removeZero(tmp);
	 *
	 *      => tmp == "123.00"
	 * </pre>
	 *
	 */

	public static String removeZero(String value) {
		String ofset = "";

		// Null and empty both give "", so callers such as reConvertDate get a string back in every
		// case.
		if (value == null || value.length() == 0)
			return "";

		// One leading sign is taken off before the zeros are scanned; '-' is re-attached to the
		// result, while '+' is dropped.
		if (value.charAt(0) == '-') {
			value = value.substring(1);
			ofset = "-";
		} else if (value.charAt(0) == '+')
			value = value.substring(1);

		StringBuffer temp = new StringBuffer(value.trim());
		int len = 0;

		len = temp.length();

		// The scan stops before the last char, so one digit always remains: "0000123.00" deletes
		// four zeros to give "123.00", "000" returns "0" once i reaches len - 2, and "-007" gives
		// "-7".
		for (int i = 0; i < len - 1; i++) {
			if (temp.charAt(i) != '0') {
				temp = temp.delete(0, i);
				break;
			} else {
				if (i == len - 2)
					return ofset + temp.substring(i + 1);
			}
		}

		return ofset + temp.toString();
	}

	/**
	 *
	 * @param <pre>
	 *            입력 String
	 * @return 문자열중에 숫자만 들어있는 String
	 * </pre>
	 *
	 */
    //숫자만 가져옴
	public static String makeDigit(String input) {
		// Keeps only ASCII '0'–'9' as tested by isDigitChar, so "123-45 6" gives "123456".
		// Full-width and other Unicode digits are dropped, unlike with Character.isDigit.
		int n = input.length();
		String temp = "";

		for (int i = 0; i < n; i++) {
			if (isDigitChar(input.charAt(i))) {
				temp += input.charAt(i);
			}
		}

		return (temp);
	}

	/**
	 *
	 * <pre>
	 * <code>char</code>가 숫자인지 따지는 문장.
	 *
	 * @param c
	 *            문자
	 * @return if 숫자 then return true else return false
	 * </pre>
	 *
	 */
	public static boolean isDigitChar(char c) {
		if (c >= '0' && c <= '9')
			return (true);
		else
			return (false);
	}

	/**
	 * 전화번호에 '-'를 표시하여 반환한다.
	 *
	 * @param phone
	 *            <code>char</code>형태의 전화번호
	 */
	public static String makePhoneNumFormat( String phone ) {
		StringBuffer rtnStr = null;
		try {
			rtnStr = new StringBuffer();
			// rtnStr is created before this check, so a null phone returns "" without reaching any
			// substring call.
			if(phone == null)
				return "";
			
			// The prefix is chosen in this order: "02" takes two digits, then any 8-digit number
			// takes four, else three. The "02" test wins, so "0212345678" gives "02-1234-5678".
			if( phone.substring(0, 2).equals("02")  ){			// 서울 지역번호인 경우
				rtnStr.append( phone.substring(0, 2) );
				phone = phone.substring(2);
			}else if( phone.length() == 8)	{ //1588-1111
				rtnStr.append( phone.substring(0,4) );
				phone = phone.substring(4);
			}
			else{
				rtnStr.append( phone.substring(0, 3) );
				phone = phone.substring(3);
			}

			rtnStr.append("-");

			// The remainder decides the rest: 4 digits are kept as one block ("15881111" gives
			// "1588-1111"), 7 split 3-4 ("0311234567" gives "031-123-4567"), and others split
			// 4-rest ("01012345678" gives "010-1234-5678").
			if(phone.length() == 4) {	// 1588-1111형태의 -를 처리하기위해
				rtnStr.append(phone);
			} else if(phone.length() == 7 ) { // 국번이 3자리인 경우
				rtnStr.append( phone.substring(0,3) );
				rtnStr.append("-");
				rtnStr.append( phone.substring( 3 ) );
			}else {
				rtnStr.append( phone.substring(0, 4) );
				rtnStr.append("-");
				rtnStr.append( phone.substring(4 ) );
			}
		}catch (Exception e) {
			// A number too short for the chosen substrings, such as "0", lands here and gives "".
			System.out.println("makePhoneNumFormat Exception: "+e);
            return "";
		}

		return rtnStr.toString();
	}

		/**
		 * 6자리 번호인 경우 3자리 뒤에 '-'를 넣어 반환한다.
		 */
		public static String makeTelNumFormat( String telNum) {
			StringBuffer rtnStr = null;

			try {
				rtnStr = new StringBuffer();
				if(telNum == null)
					return "";

				// Only six digits are split, "123456" giving "123-456"; any other length is
				// returned unchanged.
				if(telNum.length() == 6) {

					rtnStr.append( telNum.substring(0, 3) );
					rtnStr.append("-");
					rtnStr.append( telNum.substring(3) );
				}else {
					rtnStr.append( telNum.substring(0) );
				}
			}catch (Exception e) {
				System.out.println("makeTelNumFormat Exception: "+e);
	            return "";
			}

			return rtnStr.toString();
		}

	/**
	 * 계좌번호에 '-'를 표시하여 반환한다.
	 *
	 * @param acno
	 *            <code>char</code>형태의 계좌번호
	 */
	public static String makeAcnoFormat(String acno) {
		// inputCode gives "" for a blank or all-zero account, and that empty string is returned
		// without formatting.
		int len = inputCode(acno.trim()).length();

		String strRst = "";

		if (len == 0) {
			return inputCode(acno);
		}

		// The number is zero-padded to 14 on the left; an input longer than 14 keeps its extra
		// chars, but only the first 14 reach the output.
		acno = fillZero(acno, 14);	//앞에 '0'을 채운다.

		// A six-digit prefix of 100000 or more is kept whole; a smaller one loses its leading
		// zeros and is padded back to three, so "00012345678901" gives "123-45-678901". A
		// non-numeric prefix throws to the caller.
		if (Integer.parseInt(acno.substring(0, 6)) >= 100000) {
			strRst = acno.substring(0, 6) + "-" + acno.substring(6, 8) + "-" + acno.substring(8, 14);
		} else {
			strRst = fillZero(removeZero(acno.substring(0, 6)), 3) + "-" + acno.substring(6, 8) + "-" + acno.substring(8, 14);
		}
		return strRst;
	}

	/*
	 * <pre>
	 * 계좌번호에서 숫자만 남기고 앞에 '0'을 채워 14자리로 만들어 반환한다.
	 *
	 * @param acno <code>char</code>형태의 계좌번호
     </pre> */

	public static String fillAcnoFormat(String acno) {
		// Blank or all-zero input gives "", as in makeAcnoFormat.
		int len = inputCode(acno.trim()).length();

		String strRst = "";

		if (len == 0)
			return inputCode(acno);

		// Non-digits are dropped before padding, so "123-45-678901" becomes "12345678901" and then
		// "00012345678901".
		strRst = fillZero(makeDigit(acno), 14);
		return strRst;
	}

	/*
	 * <pre>
	 * Dialog
	 * Message를 보여주는 함수
	 *
	 * @param serviceName
	 * @param String
	 * strMsg
	 *
	 * </pre>
	 */

	public static String makeInfoMessage(String serviceName, String strMsg) {
		String msg = "";
		// Returns a script block that opens a modal dialog on the common info page; serviceName
		// and strMsg go into its query string exactly as passed.
		msg = "<script language = 'javascript'>window.showModalDialog('../../jsp/common/page_info.jsp?serviceName=" + serviceName
				+ "&strMsg=" + strMsg + "' ," + "1," + "'dialogWidth=455px;dialogHeight=295px;dialogTop=234;dialogLeft=287;resizable=no;status=no;top=0;left=0;scroll=no');</script>";
		return msg;
	}

	/**
	 * <pre>
	 * 입력값이 모두 0이면 공백으로 리턴한다.
	 * (처리결과 파일 등의 문자열에서 사용)
	 *
	 * </pre>
	 */

	public static String getZeroConvertString(String zeroString) {
		// Same rule as inputCode: the trimmed value, or "" when it is empty or all zeros.
		String tempCode = zeroString.trim();
		boolean isAllZero = true;

		for (int i = 0; i < tempCode.length(); i++) {
			if (tempCode.charAt(i) != '0') {
				isAllZero = false;
			}
		}

		if (isAllZero == true)
			return "";
		else
			return tempCode;
	}

	/**
	 *
	 * 금액의 3%증가 금액을 계산한다. 10원 미만은 절삭한다. strAmt = 요구불1회거래 한도 거래금액
	 *
	 */
	public static String getCalAfterAmt(String strAmt) {
		String strAfterAmt = "";
		String strRstAmt = "";
		int iLen = 0;

		// The amount is multiplied by 1.03 in double arithmetic and truncated to a long. A
		// non-numeric strAmt throws NumberFormatException.
		long lAfterAmt = (long) (Long.parseLong(strAmt) * 1.03);
		strAfterAmt = Long.toString(lAfterAmt);
		iLen = strAfterAmt.length();

		// The last digit is replaced with '0' to drop the part below ten: "12345" becomes
		// 12715.35, then 12715, then "12710". A one-digit result becomes "0".
		for (int i = 0; i < iLen; i++) {
			if (i == iLen - 1) {
				strRstAmt += "0";
			} else {
				strRstAmt += strAfterAmt.charAt(i);
			}
		}
		return strRstAmt;
	}

	/**
	 * <pre>
	 * 하나로 mapping된 코드를 원장코드로 변경한다.
	 * </pre>
	 * */
	public static String convertSamusoCd(String samusoCd) {
		// Blank or all-zero codes give "" through inputCode; non-numeric codes throw when parsed
		// below.
		int len = inputCode(samusoCd.trim()).length();
		int iCode = 0;
		String strRst = "";

		if (len == 0)
			return inputCode(samusoCd);

		iCode = Integer.parseInt(samusoCd);

		// Six-digit codes from 100000 pass through. Codes 1000–9999 lose leading zeros ("001234"
		// gives "1234"), and codes below 1000 are stripped and re-padded to three ("000012" gives
		// "012"). Values 10000–99999 match no branch and give "".
		if (iCode >= 100000) {
			strRst = samusoCd;
		} else if (iCode >= 1000 && iCode <= 9999) { // 앞의 0을 제거
			strRst = removeZero(samusoCd);
		} else if (iCode < 1000) {
			samusoCd = removeZero(samusoCd);
			strRst = fillZero(samusoCd, 3);
		}

		return strRst;
	}

	public static int getRecvData(byte[] recvbyte, int offset, int len) throws Exception {

		// Type 3 trims and normalises the field, and the text is parsed again, so "  0042" gives
		// 42. A blank or non-numeric field throws.
		return Integer.parseInt(getRecvData(recvbyte, offset, len, 3));
		// 숫자형으로 return함.
	}

	public static String getRecvData(byte[] recvbyte, int offset, int len, int type) throws Exception {
		try {
			// Decodes exactly len bytes from offset as EUC-KR; a range past the end of recvbyte
			// throws and is wrapped below.
			String data = new String(recvbyte, offset, len, "EUC_KR");

			switch (type) {
			// Type 0 keeps the field raw, including its padding.
			case 0:
				break;
			// "20040712" gives "2004-07-12"; an all-zero date gives "" through removeZero.
			case 1: // 날자
				data = data.trim();
				data = reConvertDate(data);
				break;
			// The trimmed digits are grouped, so "1234567" gives "1,234,567"; a blank field gives
			// "" because convertCash fails on an empty string.
			case 2: // 금액 , 표시
				data = data.trim();
				data = convertCash(data);
				break;
			// new Integer drops leading zeros ("0042" gives "42") and throws on blank or
			// out-of-range text, which leaves through the wrapper below.
			case 3: // 숫자형 String으로
				data = data.trim();
				Integer tmp = new Integer(data);
				data = tmp.toString();
				break;
			case 4: // 문자열
				data = data.trim();
				break;
			case 5: // 시간에 ':' 를 붙임
				data = data.trim();
				data = reConvertTime( data );

				break;
			// The Integer round trip strips leading zeros before grouping, so "0001234" gives
			// "1,234" rather than having the zeros grouped as well.
			case 6: // 금액 , 표시
				data = data.trim();
				tmp = new Integer(data);
				data = convertCash(tmp.toString());
				break;
			// Same as type 6 but through Long, for amounts beyond the int range.
			case 7: // 금액 , 표시
				data = data.trim();
				Long tmp1 = new Long(data);
				data = convertCash(tmp1.toString());
				break;
			case 8: // 은행 계좌번호 '-' 를 붙임
				data = data.trim();
				data = reConvertKyeno(data);
				break;
			// Normalises through Long without grouping: "000000012345" gives "12345".
			case 9:
				data = data.trim();
				tmp1 = new Long(data);
				data = tmp1.toString();
				break;
			case 10: // 날자
				data = data.trim();
				data = reConvertDateTime(data);
				break;
			// Like type 2, but an empty result, which comes from a blank field, becomes "0".
			case 21: // 현금 금액 : 아래의 값이 0인 경우 0 String을 return 함
				data = data.trim();
				data = convertCash(data);
				data = data.equals("") ? "0" : data;
				break;
			default:
				data = data.trim();
				break;
			}
			return data;
		} catch (Exception e) {
			e.printStackTrace();

			// Any failure is printed and rethrown as a plain Exception carrying offset, len and
			// the cause's message; the original exception type is not kept.
			throw new Exception("[Util  getRecvData Exception offset [" + (offset) + "] len [" + len + " ] ) Exception]" + e.getMessage());
		}
	}

	/*
	 * <pre> 계좌번호를 6자리-2자리-나머지 형태로 전환한다. </pre>
	 *
	 */

	public static String reConvertKyeno(String kyejwano) {

		try {
			// Split as 6-2-rest: "12345678901234" gives "123456-78-901234". Input shorter than 8
			// chars gives "".
			return kyejwano.substring(0, 6) + "-" + kyejwano.substring(6, 8) + "-" + kyejwano.substring(8, kyejwano.trim().length());
		} catch (Exception e) {

			return "";
		}
	}

	public static int strByteLength(String str) {
		// Counts bytes in the platform default charset, so a Hangul char counts 2 under MS949 and
		// 3 under UTF-8.
		byte[] by = str.getBytes();
		return by.length;
	}

	public static String rPadStringTrim(String code, int len, char ch) {

		if (code == null)
			code = "";

		String tempCode = code.trim();
		// Unlike rPadString, widths are default-charset bytes of the trimmed text: ("AB", 4, '_')
		// gives "AB__".
		int length = strByteLength(tempCode);

		if (length >= len) {
			// Longer text is cut to len bytes and decoded again; a multibyte char split at the cut
			// decodes as a replacement char.
			return new String(tempCode.getBytes(), 0, len);
		} else {
			for (int j = length; j < len; j++) {
				tempCode += ch;
			}
			return tempCode;
		}
	}

	////////////////////////////////
	//
	// 시스템 관련 각종 필요 함수들은 여기에
	//
	////////////////////////////////

	/**
	 * properties 에서 key 의 문자열을 가져옴
	 *
	 * @param resName
	 *            patch/naming properties name
	 * @param key
	 *            patch/naming properties Key
	 * @return String, 실패시 null
	 */
	public static String getResource(String resName, String key) {
		String value = "";
		try {
			// The bundle is looked up by base name on the classpath. The value is trimmed, then
			// re-decoded by a2k, so Korean bytes read as Latin-1 from a properties file come out
			// as Korean text.
			ResourceBundle res = ResourceBundle.getBundle(resName);
			value = a2k((res.getString(key)).trim());
		} catch (Exception e) {
			e.printStackTrace();
			// A missing bundle or key is printed and reported as null rather than thrown.
			return null;
		}

		return value;
	}

	/**
	 * properties 에서 key 의 Int 형 변수을 가져옴
	 *
	 * @param resName
	 *            patch/naming properties name
	 * @param key
	 *            patch/naming properties Key
	 * @return int
	 */
	public static int getResourceInt(String resName, String key) {
		// A value that is not a valid int gives 0 through getInt(String).
		return getInt(getResource(resName, key).trim());
	}

	/**
	 * 전체데이터를 PageSize를 기준으로 현재 페이지에 맞게 List를 반환한다.
	 *
	 * @param ArrayList
	 *            list 전체 데이터
	 * @param int
	 *            currPage 현재 보여지는 페이지
	 * @param int
	 *            listCnt 페이지당 로우 카운트
	 * @return ArrayList
	 */
	public static ArrayList getPageList(ArrayList list, int currPage, int listCnt) {

		// Pages are 1-based: currPage 3 with listCnt 10 starts at index 20 and copies up to 10
		// items. A page past the end gives an empty list, and a null list gives an empty list.
		ArrayList pageList = new ArrayList<>();
		int srcPos = (currPage - 1) * listCnt;
		if (list == null)
			return pageList;

		for (int i = 0; i < listCnt; i++) {

			if (srcPos >= list.size())
				break;

			pageList.add(list.get(srcPos++));
		}

		return pageList;
	}

	public static String getSimpleName(Object obj) {
		// Keeps the text after the last '.', so a nested class keeps its "Outer$Inner" form.
		String str = obj.getClass().getName();
		return str.substring(str.lastIndexOf(".") + 1);
	}

	public static String getCurrent(String strFmt) {
		String currentDate = null;
		Calendar cal = Calendar.getInstance();
		// A new SimpleDateFormat is built on each call, so no formatter is shared between threads;
		// the default time zone applies.
		SimpleDateFormat df = new SimpleDateFormat(strFmt);
		currentDate = df.format(cal.getTime());
		return currentDate;
	}

	public static String getCurrentDate() {
		String currentDate = null;
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
		currentDate = df.format(cal.getTime());
		return currentDate;
	}

	public static String getNextDate() {
		String currentDate = null;
		Calendar cal = Calendar.getInstance();
		// Calendar.add rolls across month and year ends, so the last day of December gives the
		// first day of January.
		cal.add(Calendar.DATE, 1);
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
		currentDate = df.format(cal.getTime());
		return currentDate;
	}

	public static String getAddDate(int day) {
		String retDt = null;
		Calendar cal = Calendar.getInstance();
		// Negative day counts move backward; the result is yyyyMMdd in the default time zone.
		cal.add(Calendar.DATE, day);
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
		retDt = df.format(cal.getTime());
		return retDt;
	}

	public static String getDateTime(long timeStamp, String format) {
		Calendar cal = Calendar.getInstance();
		// timeStamp is milliseconds since the epoch, formatted in the default time zone.
		cal.setTimeInMillis(timeStamp);
		SimpleDateFormat df = new SimpleDateFormat(format);
		return df.format(cal.getTime());
	}

	public static String getCurrentTime() {
		String currentTime = null;
		Date date = new Date();
		// A single 'S' prints milliseconds without zero padding, so the result is 7 to 9 chars
		// long.
		SimpleDateFormat df = new SimpleDateFormat("HHmmssS");
		currentTime = df.format(date);
		return currentTime;
	}

	public static String getDiffTime(String prevTime, String currTime) {
		String eDate = "";
		long rslt = 0;
		long hour = 0;

		try {
			// Both times must be 14-digit yyyyMMddHHmmss strings; null, empty or negative values
			// give "" before any parsing.
			if (prevTime == null)
				return "";

			if (prevTime.equals(""))

				return "";

			if (Long.parseLong(prevTime) < 0)

				return "";

			if (currTime == null)

				return "";

			if (currTime.equals(""))

				return "";

			if (Long.parseLong(currTime) < 0)

				return "";

			// Calendar 의 월은 0부터 시작한다.
			Calendar st_cal = new GregorianCalendar();
			st_cal.set(Integer.parseInt(prevTime.substring(0, 4)), Integer.parseInt(prevTime.substring(4, 6)) - 1,
					Integer.parseInt(prevTime.substring(6, 8)), Integer.parseInt(prevTime.substring(8, 10)),
					Integer.parseInt(prevTime.substring(10, 12)), Integer.parseInt(prevTime.substring(12, 14)));
			Calendar ed_cal = new GregorianCalendar();
			ed_cal.set(Integer.parseInt(currTime.substring(0, 4)), Integer.parseInt(currTime.substring(4, 6)) - 1,
					Integer.parseInt(currTime.substring(6, 8)), Integer.parseInt(currTime.substring(8, 10)),
					Integer.parseInt(currTime.substring(10, 12)), Integer.parseInt(currTime.substring(12, 14)));
			// The gap is in milliseconds, end minus start.
			rslt = ed_cal.getTimeInMillis() - st_cal.getTimeInMillis();
			// The formatted HH field wraps every 24 hours, so each whole day is added back as 24
			// hours: 90000000 ms is one whole day and adds 24.
			if (rslt - 86400000 >= 0) { // 1일 초과시

				hour = rslt / (86400000) * 24;

			}

			Date dt = new Date(rslt - 32400000);
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

			eDate = sdf.format(dt);

			// Totals below 10 get a leading zero, so the hour part is at least two digits; totals
			// of 100 hours or more print three digits.
			if (Long.parseLong(eDate.substring(0, 2)) + hour <= 9) {
				eDate = "0" + (Long.parseLong(eDate.substring(0, 2)) + hour) + eDate.substring(2, 8);

			} else {
				eDate = (Long.parseLong(eDate.substring(0, 2)) + hour) + eDate.substring(2, 8);

			}
		} catch (Exception e) {
			// Short, non-numeric or otherwise unparsable input gives "".
			return "";
		}
		return eDate;

	}

	/**
	 * 현재 시간에 초를 더한다.
	 *
	 * @param currTime
	 *            - String 형태의 현재 시간
	 * @param time
	 *            - String 형태의 초
	 * @return String 형태의 현재 시간에 초를 더한다.
	 */
	public static String getAddTime(String currTime, String time) {
		Calendar cl = new GregorianCalendar();
		System.out.println(cl.getTime().toString());

		// currTime is HHmm on a fixed date that serves only as an anchor; seconds are left at
		// zero.
		cl.set(2000, 1, 1, Integer.parseInt(currTime.substring(0, 2)), Integer.parseInt(currTime.substring(2)), 0);

		// Adding seconds carries into minutes and hours and wraps past midnight: ("2350", "900")
		// gives "0005". Seconds left over under a full minute are dropped by the HHmm format.
		cl.add(Calendar.SECOND, Integer.parseInt(time));

		SimpleDateFormat df = new SimpleDateFormat("HHmm");
		String currentTime = df.format(cl.getTime());
		System.out.println("TIME==" + currentTime);
		return currentTime;
	}

	/**
	 *
	 * FTP로 SEND FILE을 RECV DIR로 전송 ex)
	 * ftpSender("192.168.0.225","abcd","abcd",
	 * "c:/testFile/aabb.log","/testFTPSVR","20040712.log");
	 *
	 * @param url
	 *            : FTP Server URL id : FTP Server ID pw : FTP Server PAssword
	 *            send : Send dir + Send File 이름 까지 풀 경로로 적어야함 rcvdir : recv FTP
	 *            SERVER DIR rcvfile : 전송될 저장될 파일 이름
	 */
	public static void ftpSender(String url, String id, String pw, String send, String rcvdir, String rcvfile) throws Exception {

		FTPClient ftp = new FTPClient();
		System.out.println("FTP SEND SVR=" + url + ", FILE=" + send);

		try {
			// Calls run in a fixed order: connect, login, passive mode, change directory, then
			// store. Each false result becomes an Exception with a Korean message.
			ftp.connect(url);

			if (false == ftp.login(id, pw)) {
				throw new Exception("ID또는 PW가 틀립니다.");
			}

			ftp.pasv(); // passive mode로 전송하지 않으면 디렉토리 변경에서 에러가 발생한다.

			if (false == ftp.changeWorkingDirectory(rcvdir)) {
				throw new Exception("디렉토리(" + rcvdir + ")를 변경할 수 없습니다.");
			}

			if (false == ftp.storeFile(rcvfile, new FileInputStream(send))) {
				throw new Exception("파일 전송에 실패했습니다.");
			}
		} catch (SocketException e) {
			e.printStackTrace();
			throw e;
		} catch (java.io.IOException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// disconnect runs on every path, including failed logins and failed transfers.
			ftp.disconnect();
		}
	}

	/**
	 * XML 파일을 이용하여 LOG4J initialization 을 수행한다.
	 *
	 * @param fileName
	 *            설정 파일 이름.
	 */
	public static void setupLog4jConfig(Object o, String fileName) {
		// The classpath root is found through getResourcePath with "/", and fileName is appended
		// as given. This only points at a real file when the root is a directory on disk.
		String resPath = Utils.getResourcePath(o, "/");
		String strXmlFilename = resPath + fileName;
		System.out.println("setupLog4jConfigByXml: configuration filename=" + strXmlFilename);
		System.out.println("setupLog4jConfigByXml: configure()");
		// DOMConfigurator reads the log4j XML file at that path and configures logging from it.
		DOMConfigurator.configure(strXmlFilename);
	}

	/**
	 * sPassword를 sha1로 해시한 뒤 base64로 인코딩하여 리턴함
	 *
	 * @param sPassword
	 *            암호화 대상 문자
	 * @return sha1 해시를 base64 인코딩한 문자열
	 * @Exception
	 *
	 **/
	public static String getEncPassword(String sPassword) throws Exception {
		byte[] digestdata = null; // password를 sha1로 처리한 결과
		String mdAlg = "SHA1";
		// Security.addProvider leaves the provider list unchanged when a provider with the same
		// name is already installed, so calling this often does not stack providers.
		Security.addProvider(new InitechProvider());

		try {
			MessageDigest md;

			// password를 sha1로 처리함.
			md = MessageDigest.getInstance(mdAlg);
			// The password bytes use the platform default charset, so the same password can hash
			// differently on hosts with different defaults.
			digestdata = md.digest(sPassword.getBytes());

		} catch (Exception e) {
			throw e;
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		try {
			// The 20-byte SHA-1 digest becomes 28 base64 chars, and the platform line separator is
			// appended, so stored values compared against this must include it or be trimmed.
			baos.write((Base64.getEncoder().encodeToString(digestdata) + System.getProperty("line.separator")).getBytes());
		} catch (Exception e) {
			throw e;
		}

		return new String(baos.toByteArray());
	}

	public static String nullChk(String value) {
		// Only null and the exact text "null" become ""; other values, including "", are returned
		// untrimmed.
		if (value == null || value.equals("null")) {
			value = "";
		}
		return value;
	}

	public static String nullChk(String value, String scode, String dcode) {
		if (value == null || value.equals("null")) {
			value = "";
		}
		try {
			// The text is encoded with scode and decoded with dcode. An unknown charset name
			// leaves the value as it was after the null check.
			value = new String(value.getBytes(scode), dcode);
		} catch (Exception e) {
		}

		return value;
	}

	public static String nullChk(Object value) {
		// equals("null") matches only a String "null"; any other object is rendered with
		// String.valueOf, so 5 gives "5".
		if (value == null || value.equals("null")) {
			value = "";
		}
		return String.valueOf(value);
	}

	public static String nullChk(String value, String result) {
		// null, "null" and "" all fall back to result.
		if (value == null || value.equals("null") || value.equals("")) {
			return result;
		}
		return value;
	}

	public static String nullChk(Object value, String result) {
		String text = nullChk(value);
		if (text == null || text.equals("null") || text.equals("")) {
			return result;
		}
		return text;
	}

	public static int nullChk(String value, int result) {
		if (value == null || value.equals("null") || value.equals("")) {
			return result;
		}
		// Non-empty text that is not a valid int throws NumberFormatException to the caller.
		return Integer.parseInt(value);
	}

	public static String nullChk(int value, String result) {
		String valueText = Integer.toString(value);
		if (valueText.equals("")) {
			return result;
		}
		return valueText;
	}

	public static int nullChk(Object value, int result) {
		// The object is first rendered by nullChk(Object), so a missing value becomes "" and then
		// takes the fallback.
		String text = nullChk(value);
		if (text == null || text.equals("null") || text.equals("")) {
			return result;
		}
		return Integer.parseInt(text);
	}

	/**
	 *
	 * <pre>
	 * 파일 복사하는 함수.
	 * sourc file to destination file.
	 * </pre>
	 */
	public static boolean copyFile(String src, String dest) {

		try {
			FileInputStream fin = new FileInputStream(src);
			FileOutputStream fout = new FileOutputStream(dest);
			FileChannel inc = fin.getChannel();
			FileChannel outc = fout.getChannel();
			// The copy goes through a 1 KB direct buffer; a missing source or other I/O error
			// gives false.
			ByteBuffer buf = ByteBuffer.allocateDirect(1024);
			while (true) {
				int n = inc.read(buf);
				if (n == -1) {
					break;
				}
				// flip switches the buffer from filling to draining so write sends exactly the
				// bytes just read; clear then resets it for the next read.
				buf.flip();
				outc.write(buf);
				buf.clear();
			}

		} catch (FileNotFoundException ex) {
			System.out.println("FileNotFoundException: The file \"" + src + "\" is not found.");
			return false;
		} catch (IOException ex) {
			ex.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 *
	 * <pre>
	 * 계약번호를 convert함.
	 * </pre>
	 */
	public static String convertKyeNo(String kyeNo) {
		// Split as 3-3-rest: "1234567890" gives "123-456-7890". An input shorter than 6 chars
		// throws to the caller.
		return kyeNo.substring(0, 3) + "-" + kyeNo.substring(3, 6) + "-" + kyeNo.substring(6);
	}

	public static final void dumpAsHex(Log log, byte byteBuffer[], String title, int length) {

		// length bytes are shown 16 per row; rows counts only the full rows, and the remainder is
		// handled after the loop.
		int rows = length / 16;
		int p = 0;
		StringBuffer wBuf = new StringBuffer("\n   ");

		String t = "====== " + title + "(" + length + ") =";
		// The title banner is padded with '=' to 64 bytes to match the closing rule.
		for (int i = t.getBytes().length; i < 64; i++)
			t += "=";

		wBuf.append(t + "\n" + "   ");

		try {
			int ptemp = 0;
			for (int i = 0; i < rows; i++) {
				ptemp = p;

				for (int j = 0; j < 16; j++) {
					// Masking with 0xff stops sign extension, so byte -1 prints "ff", and single
					// digits get a leading zero.
					String hexVal = Integer.toHexString(0xff & (byteBuffer[ptemp]));
					if (hexVal.length() == 1) {
						hexVal = "0" + hexVal;
					}
					wBuf.append(hexVal + " ");
					ptemp++;

				}
				System.out.print(" ");

				for (int j = 0; j < 16; j++) {
					// Bytes 33 to 126 print as chars; space, control and high bytes print as '.'.
					if ((byteBuffer[p] > 32) && (byteBuffer[p] < 127)) {
						wBuf.append((char) byteBuffer[p]);
					} else
						wBuf.append(".");
					p++;
				}

				wBuf.append("\n" + "   ");
			}
			int n = 0;

			if (p < length) {
				for (int idx = p; idx < length; idx++) {
					String hexVal = Integer.toHexString(0xff & byteBuffer[idx]);
					if (hexVal.length() == 1) {
						hexVal = "0" + hexVal;
					}
					wBuf.append(hexVal + " ");
					n++;
				}
				// Each missing byte in the last row gets three spaces, the width of "xx ", so its
				// char column lines up with the full rows.
				for (int idx = n; idx < 16; idx++)
					wBuf.append("   ");
				for (int idx = p; idx < length; idx++) {
					if ((byteBuffer[idx] > 32) && (byteBuffer[idx] < 127)) {
						wBuf.append((char) byteBuffer[idx]);
					} else
						wBuf.append(".");
				}

				wBuf.append("\n" + "   ");
			}

		} catch (Exception e) {
			wBuf.append(e.toString());
		}

		wBuf.append("================================================================");

		// With no Log the dump goes to standard output; otherwise it is logged at debug level.
		if (log == null)
			System.out.println(wBuf.toString());
		else
			log.debug(wBuf.toString());
	}


	public static String ksubstr(String szText, int nLength) {
		String r_val = szText;
		int oF = 0, oL = 0, rF = 0, rL = 0;
		int nLengthPrev = 0;
		try {
			// Display width is counted on UTF-8 bytes: a byte with the high bit set is taken as
			// the start of a 3-byte char of width 2, and any other byte as width 1.
			byte[] bytes = r_val.getBytes("UTF-8");

			int j = 0;

			if(nLengthPrev>0){
				while (j < bytes.length) {
					if ((bytes[j] & 0x80) != 0) {
						oF += 2;
						rF += 3;

						if (oF + 2 > nLengthPrev) {
							break;
						}
						j += 3;
					} else {
						if (oF + 1 > nLengthPrev) {
							break;
						}
						++oF;
						++rF;
						j += 1;
					}
				}
			}

			j = rF;

			// Stops before a char would pass nLength. "가나a" with nLength 3 takes '가' (width 2),
			// then stops at '나' because 2 + 2 > 3, giving "가".
			while (j < bytes.length) {
				if ((bytes[j] & 0x80) != 0) {
					if (oL + 2 > nLength) {
						break;
					}
					oL += 2;
					rL += 3;
					j += 3;
				} else {
					if (oL + 1 > nLength) {
						break;
					}
					++oL;
					++rL;
					j += 1;
				}
			}
			// Exactly the rL counted bytes are decoded, so a Hangul syllable is never split at the
			// cut.
			r_val = new String(bytes, rF, rL, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return r_val;
	}

	public static MapForm yyyyCombo(int yyyy, int min, int num) {
		MapForm mf = new MapForm();
		// Each year is both key and value, from min up to yyyy + num - 1: (2010, 2008, 2) gives
		// 2008 through 2011.
		for (int i = min; i < yyyy + num; i++) {
			mf.setMap(Integer.toString(i), Integer.toString(i));
		}

		return mf;
	}

	public static MapForm mmCombo() {

		MapForm mf = new MapForm();

		// Months 1 to 12 without leading zeros, each as both key and value.
		for (int i = 1; i < 13; i++)
			mf.setMap(Integer.toString(i), Integer.toString(i));

		return mf;
	}

	public static String convertFullHalf(String sFull) {
		// Pairs each ASCII char with its full-width form; the ideographic space maps to a plain
		// space, and the curly single quotes map to ' and `.
		String[][] UNICODE_HALF_FULL_ASCII = { { " ", "\u3000" }, { "!", "！" }, { "#", "＃" }, { "$", "＄" }, { "%", "％" }, { "&", "＆" },
				{ "'", "’" }, { "(", "（" }, { ")", "）" }, { "*", "＊" }, { "+", "＋" }, { ",", "，" }, { "-", "－" }, { ".", "．" },
				{ "/", "／" }, { "0", "０" }, { "1", "１" }, { "2", "２" }, { "3", "３" }, { "4", "４" }, { "5", "５" }, { "6", "６" },
				{ "7", "７" }, { "8", "８" }, { "9", "９" }, { ":", "：" }, { ";", "；" }, { "<", "＜" }, { "=", "＝" }, { ">", "＞" },
				{ "?", "？" }, { "@", "＠" }, { "A", "Ａ" }, { "B", "Ｂ" }, { "C", "Ｃ" }, { "D", "Ｄ" }, { "E", "Ｅ" }, { "F", "Ｆ" },
				{ "G", "Ｇ" }, { "H", "Ｈ" }, { "I", "Ｉ" }, { "J", "Ｊ" }, { "K", "Ｋ" }, { "L", "Ｌ" }, { "M", "Ｍ" }, { "N", "Ｎ" },
				{ "O", "Ｏ" }, { "P", "Ｐ" }, { "Q", "Ｑ" }, { "R", "Ｒ" }, { "S", "Ｓ" }, { "T", "Ｔ" }, { "U", "Ｕ" }, { "V", "Ｖ" },
				{ "W", "Ｗ" }, { "X", "Ｘ" }, { "Y", "Ｙ" }, { "Z", "Ｚ" }, { "[", "［" }, { "]", "］" }, { "^", "＾" }, { "_", "＿" },
				{ "`", "‘" }, { "a", "ａ" }, { "b", "ｂ" }, { "c", "ｃ" }, { "d", "ｄ" }, { "e", "ｅ" }, { "f", "ｆ" }, { "g", "ｇ" },
				{ "h", "ｈ" }, { "i", "ｉ" }, { "j", "ｊ" }, { "k", "ｋ" }, { "l", "ｌ" }, { "m", "ｍ" }, { "n", "ｎ" }, { "o", "ｏ" },
				{ "p", "ｐ" }, { "q", "ｑ" }, { "r", "ｒ" }, { "s", "ｓ" }, { "t", "ｔ" }, { "u", "ｕ" }, { "v", "ｖ" }, { "w", "ｗ" },
				{ "x", "ｘ" }, { "y", "ｙ" }, { "z", "ｚ" }, { "{", "｛" }, { "|", "｜" }, { "}", "｝" }, { "~", "～" } };
		int len = sFull.length();
		int index = 0;
		String returnValue = "";
		int jungakyn = 0;
		while (index < len) {
			jungakyn = 0;

			// Only chars at code 256 or above are looked up, with a linear scan of the table;
			// chars with no match are copied unchanged. "ＡＢ１" gives "AB1".
			if (sFull.charAt(index) >= 256) {
				for (int i = 0; i < UNICODE_HALF_FULL_ASCII.length; i++) {
					if (sFull.substring(index, index + 1).equals(UNICODE_HALF_FULL_ASCII[i][1])) {
						returnValue += UNICODE_HALF_FULL_ASCII[i][0];
						jungakyn = 1;
						break;
					}
				}
				if (jungakyn == 0) {
					returnValue += sFull.substring(index, index + 1);
				}
			} else {
				returnValue += sFull.substring(index, index + 1);
			}
			index++;
		}
		return returnValue;
	}

	public static int isSameYegeumju(String org_name, String real_name) {
		int chk_len = 10;
		try {

			// Both names are made half-width and stripped of all whitespace before comparing, so
			// "ＡＢ Ｃ" and "ABC" match.
			String real_tran_name = convertFullHalf(real_name).replaceAll("\\p{Space}", "");
			String org_tran_name = convertFullHalf(org_name).replaceAll("\\p{Space}", "");

			String Real = real_tran_name;
			// Only the first 10 chars are compared, so names that differ only after the tenth char
			// still count as the same.
			if (real_tran_name.length() > chk_len) {
				Real = real_tran_name.substring(0, chk_len);
			}

			String Org = org_tran_name;
			if (org_tran_name.length() > chk_len) {
				Org = org_tran_name.substring(0, chk_len);
			}

			if (!Org.equals(Real)) {
				return 0;
			} else {
				return 1;
			}

		} catch (Exception e) {
			// A null name throws inside convertFullHalf and ends here, giving 0.
			e.printStackTrace();
		}
		return 0;
	}

	public static int isSameYegeumju(String org_name, String real_name, int chk_len) {

		try {

			String real_tran_name = convertFullHalf(real_name).replaceAll("\\p{Space}", "");
			String org_tran_name = convertFullHalf(org_name).replaceAll("\\p{Space}", "");

			String Real = real_tran_name;
			// chk_len sets the compared prefix; with 0, any two non-empty names match, and a
			// negative value throws and gives 0.
			if (real_tran_name.length() > chk_len) {
				Real = real_tran_name.substring(0, chk_len);
			}

			String Org = org_tran_name;
			if (org_tran_name.length() > chk_len) {
				Org = org_tran_name.substring(0, chk_len);
			}

			if (!Org.equals(Real)) {
				return 0;
			} else {
				return 1;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static void saveFile(File pfile, String path, String nfilename) throws IOException {

		FileInputStream fin = new FileInputStream(pfile);
		// The target path is path + nfilename joined as plain strings, so path must end with its
		// own separator.
		FileOutputStream fos = new FileOutputStream(path + nfilename);

		int n = 0;
		byte b[] = new byte[1024];
		// Copies in 1 KB chunks, writing only the n bytes each read returned.
		while ((n = fin.read(b, 0, 1024)) != -1) {
			fos.write(b, 0, n);
		}
		fos.close();
		fin.close();
	}

	public static void downFile(File pfile, String path, String nfilename) throws IOException {

		FileInputStream fin = new FileInputStream(pfile);
		// Same byte-for-byte copy as saveFile, to path + nfilename.
		FileOutputStream fos = new FileOutputStream(path + nfilename);

		int n = 0;
		byte b[] = new byte[1024];
		while ((n = fin.read(b, 0, 1024)) != -1) {
			fos.write(b, 0, n);
		}
		fos.close();
		fin.close();
	}

	public static int renameFile(String ofile, String pathPfile) {
		int rtn = 0;
		File cfile = new File(pathPfile);
		File file = new File(ofile);

		// Returns 1 once renameTo has been called without throwing, 2 if it threw, and 3 if ofile
		// does not exist.
		if (file.exists()) {
			System.out.println("파일있찌룡 ");

			try {
				file.renameTo(cfile);
				rtn = 1;
			} catch (Exception ie) {
				rtn = 2;
			}
		} else {
			rtn = 3;
		}

		return rtn;
	}

	public static boolean deleteFile(File file) {
		boolean rtn = false;

		// A file that does not exist counts as deleted and gives true.
		if (file.exists()) {
			try {
				file.delete();
				rtn = true;
			} catch (Exception e) {
				rtn = false;
			}
		} else {
			rtn = true;
		}

		return rtn;
	}

	/**
	 * <pre>
	 * 바이트 길이 len 이내로 문자열을 자르고 tail을 붙인다.
	 *
	 * @param s
	 * @param len
	 * @param tail
	 * @return
	 * </pre>
	 *
	 */
	public static String ksubstr(String s, int len, String tail) {
		if (s == null)
			return null;

		// Widths are bytes in the platform default charset. A string shorter than len is returned
		// whole; one exactly len bytes long is still cut to make room for the tail.
		int srcLen = realLength(s);

		if (srcLen < len)
			return s;

		String tmpTail = tail;

		if (tail == null)
			tmpTail = "";

		int tailLen = realLength(tmpTail);

		// A tail wider than len leaves no room for text, so "" is returned.
		if (tailLen > len)
			return "";

		int i = 0;
		int realLen = 0;

		// The first pass estimates width: chars in U+0000–U+00FF count 1 and all others 2.
		// ("abcde", 5, "..") stops after three chars and gives "abc..".
		for (i = 0; i < len - tailLen && realLen < len - tailLen; i++) {

			char ch = s.charAt(i);
			if ((ch & 0xff00) == 0) {
				realLen++;
			} else {
				realLen += 2;
			}
		}

		// The estimate can fall short of the real byte count, as with 3-byte UTF-8 Hangul, so
		// chars are dropped until the prefix fits len - tailLen.
		while (realLength(s.substring(0, i)) > len - tailLen) {
			i--;
		}

		return (s.substring(0, i)) + tmpTail;
	}

	/**
	 * <pre>
	 * 한글 포함된 문장에서의 실제 길이를 구한다.
	 *
	 * @param s
	 * @return
	 * </pre>
	 *
	 */

	public static int realLength(String s) {
		// Byte length in the platform default charset, which is the width measure ksubstr(String,
		// int, String) uses.
		return s.getBytes().length;
	}
}
