/*
 * Exercises the static helpers of Utils: date and time conversion, amount and number formatting,
 * account and phone formats, fixed-length byte records, Korean byte-length handling, resources,
 * FTP upload, logging, hashing, files, paging and null defaults. The class pins the default time
 * zone to Asia/Seoul for all tests and restores the original zone afterwards, because several
 * results depend on the local clock. FTP runs against an in-process fake server, and file tests
 * use a JUnit temporary folder.
 */
package com.uc.core.misc;

import static com.uc.core.misc.Utils.*;
import static org.junit.Assert.*;

import com.uc.core.MapForm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

public class UtilsTest {
	/**
	 * Holds the original default zone so that restore can put it back after the class.
	 */
	private static TimeZone zone;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void seoul() {
		zone = TimeZone.getDefault();
		// In UTC+9, epoch 0 is 09:00 on 1970-01-01, which is why getDateTime(0L, "yyyyMMddHH")
		// expects 1970010109.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
	}

	@AfterClass
	public static void restore() {
		TimeZone.setDefault(zone);
	}

	@Test
	public void dateAndTimeFormats() {
		assertEquals("20240105", convertDate("2024-01-05"));
		// Input without dashes passes through unchanged; reConvertDate needs all eight digits and
		// gives an empty string for a six-digit value.
		assertEquals("2024", convertDate("2024"));
		assertEquals("2024-01-05", reConvertDate("20240105"));
		assertEquals("", reConvertDate("202401"));
		assertEquals("2024-01", convertYm("202401"));
		assertEquals("202401", reConvertYm("2024-01"));
		assertEquals("123456", convertTime("12:34:56"));
		assertEquals("12:34:56", reConvertTime("123456"));
		// reConvertTime accepts six or four digits and gives an empty string for two.
		assertEquals("12:34", reConvertTime("1234"));
		assertEquals("", reConvertTime("12"));
		assertEquals("20240105123456", convertDateTime("2024-01-05 12:34:56"));
		assertEquals("2024-01-05 12:34:56", reConvertDateTime("20240105123456"));
	}

	@Test
	public void clock() {
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
		Calendar cal = Calendar.getInstance();
		assertEquals(df.format(cal.getTime()), getCurrentDate());
		assertEquals(getCurrentDate(), getCurrent("yyyyMMdd"));
		cal.add(Calendar.DATE, 1);
		assertEquals(df.format(cal.getTime()), getNextDate());
		cal.add(Calendar.DATE, -3);
		// The calendar moved +1 and then -3 days, so it now stands at today minus two, matching
		// getAddDate(-2).
		assertEquals(df.format(cal.getTime()), getAddDate(-2));
		assertEquals("1970010109", getDateTime(0L, "yyyyMMddHH"));
		assertTrue(getCurrentTime().matches("\\d{7,9}"));
		// From 10:00:00 to 12:34:56 is 02:34:56. On the next line the span crosses a day and the
		// hours keep counting past 24: 25:30:05.
		assertEquals("02:34:56", getDiffTime("20240101100000", "20240101123456"));
		assertEquals("25:30:05", getDiffTime("20240101000000", "20240102013005"));
		assertEquals("", getDiffTime("", "20240101123456"));
		// The offsets behave as seconds: 12:30 plus 90 s is 12:31:30, shown as 1231, and 23:59
		// plus 60 s wraps to 0000.
		assertEquals("1231", getAddTime("1230", "90"));
		assertEquals("0000", getAddTime("2359", "60"));
	}

	@Test
	public void amountsAndNumbers() throws Exception {
		assertEquals("12,345,678", convertCash("12345678"));
		// The sign stays in front of the comma grouping.
		assertEquals("-1,234", convertCash("-1234"));
		assertEquals("123,456", convertCash("123456"));
		// Spaces and commas are removed; null gives an empty string.
		assertEquals("12345", reConvertCash(" 12,345 "));
		assertEquals("", reConvertCash(null));
		assertEquals("12710", getCalAfterAmt("12345"));
		// Leading zeros go but the sign and decimals stay, and an all-zero value becomes "0".
		assertEquals("123.00", removeZero("0000123.00"));
		assertEquals("-12", removeZero("-00012"));
		assertEquals("0", removeZero("0000"));
		assertEquals("00012", fillZero("12", 5));
		// sosu drops a ".0" fraction but keeps any other fraction.
		assertEquals("12", sosu("12.0"));
		assertEquals("12.5", sosu("12.5"));
		assertEquals("123", makeDigit("a1-2b3"));
		assertTrue(isDigitChar('5'));
		assertFalse(isDigitChar('a'));
		// The value is trimmed, and an all-zero code becomes empty.
		assertEquals("", inputCode(" 000 "));
		assertEquals("012", inputCode(" 012 "));
		assertEquals("", getZeroConvertString("00"));
		// The literal text null, after trimming, counts as empty.
		assertEquals("", initString(" null "));
		assertEquals("a", initString(" a "));
		assertEquals("0", initNumericString(" "));
		assertEquals(12, getInt("12"));
		// Text that is not numeric gives 0 and does not throw.
		assertEquals(0, getInt("x"));
		assertEquals(123456789012L, getLong("123456789012"));
		assertEquals(7, getShort("7"));
		try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:utils")) {
			// H2 upper-cases the unquoted aliases, so the lookups use A, B and C. A SQL NULL gives
			// 0 for numbers and an empty string for strings, and strings are trimmed.
			ResultSet rs = conn.createStatement().executeQuery("select 5 a, cast(null as int) b, ' x ' c");
			rs.next();
			assertEquals(5, getInt(rs, "A"));
			assertEquals(0, getInt(rs, "B"));
			assertEquals(0L, getLong(rs, "B"));
			assertEquals("x", getString(rs, "C"));
			assertEquals("", getString(rs, "B"));
		}
	}

	@Test
	public void accountBusinessAndPhoneNumbers() throws Exception {
		assertEquals("123456-78-901234", makeNonghyupAccountNew("12345678901234"));
		// A short account number is zero-padded to 14 digits and then split 6-2-6, so 123456789012
		// becomes 00123456789012, that is 001234-56-789012.
		assertEquals("001234-56-789012", makeNonghyupAccountNew("123456789012"));
		assertEquals("000123-45-678901", makeNonghyupAccountNew("12345678901"));
		// A dashed input pads each part separately to 6, 2 and 6 digits: 123 becomes 000123, 4
		// becomes 04 and 56 becomes 000056.
		assertEquals("000123-04-000056", makeNonghyupAccountNew("123-4-56"));
		assertEquals("123456-78-901234", makeAcnoFormat("12345678901234"));
		// Ten digits are padded to eleven and split 3-2-6.
		assertEquals("012-34-567890", makeAcnoFormat("1234567890"));
		// The dash is removed and the digits are zero-padded to 14.
		assertEquals("00000000001234", fillAcnoFormat("12-34"));
		assertEquals("123456-78-901234", reConvertKyeno("12345678901234"));
		assertEquals("123-456-789", convertKyeNo("123456789"));
		// bankCode and jungGubun change their answer between 09999912 and 10000012.
		assertEquals("11", bankCode("09999912"));
		assertEquals("12", bankCode("10000012"));
		assertEquals("1", jungGubun("09999912"));
		assertEquals("2", jungGubun("10000012"));
		assertEquals("2", getJungGb("12"));
		assertEquals("3", getJungGb("99"));
		// getBankCode gives the first two digits, or 11 when the first digit is 0, and an empty
		// string for a number too short to hold the full 6-2-6 layout.
		assertEquals("12", getBankCode("123456-78-901234"));
		assertEquals("11", getBankCode("012345-78-901234"));
		assertEquals("", getBankCode("1234-56"));
		assertEquals("123456", convertSamusoCd("123456"));
		assertEquals("1234", convertSamusoCd("01234"));
		assertEquals("012", convertSamusoCd("00012"));
		// Ten digits are split 3-2-5; any other length is returned unchanged.
		assertEquals("123-45-67890", makeSaupJa_id("1234567890"));
		assertEquals("12345", makeSaupJa_id("12345"));
		// Seoul's 02 keeps a two-digit area code and other area codes take three; an eight-digit
		// number is split 4-4.
		assertEquals("02-1234-5678", makePhoneNumFormat("0212345678"));
		assertEquals("031-123-4567", makePhoneNumFormat("0311234567"));
		assertEquals("010-1234-5678", makePhoneNumFormat("01012345678"));
		assertEquals("1588-1111", makePhoneNumFormat("15881111"));
		assertEquals("123-456", makeTelNumFormat("123456"));
		assertEquals("1234", makeTelNumFormat("1234"));
	}

	@Test
	public void fixedLengthRecordsAndPadding() throws Exception {
		// Mode 0 pads spaces on the right, mode 1 pads spaces on the left, and mode 2 pads zeros
		// after the sign; longer input is cut to the width.
		assertEquals("ab   ", fixlength(0, 5, "ab"));
		assertEquals("   ab", fixlength(1, 5, "ab"));
		assertEquals("-0012", fixlength(2, 5, "-12"));
		assertEquals("abc", fixlength(0, 3, "abcdef"));
		// The first byte is skipped as the offset, and then fields of 3 and 2 bytes are cut.
		assertArrayEquals(new String[] { "abc", "12" }, parsing("xabc12".getBytes(), new int[] { 3, 2 }, 1));
		assertEquals(5, arrayLen(new int[] { 3, 2 }));
		byte[] rec = "  0012 20240105".getBytes();
		// The six bytes "  0012" are read as the int 12.
		assertEquals(12, getRecvData(rec, 0, 6));
		// Type 1 formats the nine bytes read as a date and type 2 formats them as an amount; type
		// 3 is not handled and throws a message naming getRecvData.
		assertEquals("2024-01-05", getRecvData(rec, 6, 9, 1));
		assertEquals("1,234", getRecvData("1234".getBytes(), 0, 4, 2));
		try {
			getRecvData("ab".getBytes(), 0, 2, 3);
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("getRecvData"));
		}
		assertEquals("ab  ", leftJustify("ab", 4));
		assertEquals("abc", leftJustify("abcdef", 3));
		assertEquals("0012", rightJustify("12", 4));
		assertEquals("   ", getSpaces(3));
		assertEquals("00", getZeroes(2));
		assertEquals("00012", lPadString("12", 5, '0'));
		// The Korean character counts as two bytes, so a width of 4 leaves room for two pad
		// characters.
		assertEquals("가**", rPadString("가", 4, '*'));
		// The leading space is trimmed before the value is cut to three characters; short input is
		// padded with the given character.
		assertEquals("abc", rPadStringTrim(" abcdef", 3, ' '));
		assertEquals("ab--", rPadStringTrim("ab", 4, '-'));
		// Four digits plus five Korean characters at two bytes each make 14.
		assertEquals(14, strLength("1234한글텍스트"));
		assertEquals(3, strByteLength("abc"));
		assertEquals(3, realLength("abc"));
		assertEquals("abcd...", strFix("abcdefgh", 5));
		// Widths are in bytes: 한 and 글 take two bytes each and a takes one, which makes five.
		assertEquals("한글a", ksubstr("한글abc", 5));
		// The suffix counts toward the width, so three characters plus ".." make five; input that
		// already fits gets no suffix.
		assertEquals("abc..", ksubstr("abcdefgh", 5, ".."));
		assertEquals("abc", ksubstr("abc", 5, ".."));
		assertEquals("aabb", delChar("aa/bb", "/"));
	}

	@Test
	public void encodingsAndNames() {
		assertEquals("한글", a2k(k2a("한글")));
		assertEquals("한글", k2u(u2k("한글")));
		// Full-width letters, digits and the ideographic space map to ASCII, while Hangul stays as
		// it is.
		assertEquals("ABC 123홍", convertFullHalf("ＡＢＣ　１２３홍"));
		// Spaces are ignored when names are compared; the result is 1 for equal and 0 for
		// different.
		assertEquals(1, isSameYegeumju("홍 길동", "홍길동"));
		assertEquals(0, isSameYegeumju("홍길동", "김길동"));
		// Full-width letters are normalised before comparing, and names that agree in their first
		// ten characters count as equal even though the eleventh differs.
		assertEquals(1, isSameYegeumju("ＡＢＣＤＥＦＧＨＩＪK", "ABCDEFGHIJL"));
		// The third argument limits how many leading characters are compared: two (홍길) match,
		// three do not.
		assertEquals(1, isSameYegeumju("홍길동", "홍길순", 2));
		assertEquals(0, isSameYegeumju("홍길동", "홍길순", 3));
	}

	@Test
	public void properties() {
		// testBundle.properties lives on the test classpath; a missing key gives null rather than
		// an exception.
		assertEquals("value", getResource("testBundle", "name"));
		assertEquals(42, getResourceInt("testBundle", "count"));
		assertNull(getResource("testBundle", "none"));
		assertTrue(getResourcePath(this, "testBundle.properties").endsWith("/test-classes/testBundle.properties"));
	}

	@Test
	public void ftpSenderUploadsOnDefaultPort() throws Exception {
		UnixFakeFileSystem fs = new UnixFakeFileSystem();
		fs.add(new DirectoryEntry("/recv"));
		FakeFtpServer server = new FakeFtpServer();
		// ftpSender takes no port argument, so the fake server has to listen on the standard FTP
		// port 21.
		server.setServerControlPort(21);
		server.setFileSystem(fs);
		server.addUserAccount(new UserAccount("uc", "pw", "/"));
		server.start();
		try {
			File send = tmp.newFile("send.log");
			Files.write(send.toPath(), "FTP DATA".getBytes());
			ftpSender("localhost", "uc", "pw", send.getPath(), "/recv", "20240105.log");
			// The uploaded file keeps the 8 bytes of "FTP DATA" under the remote name it was
			// given.
			assertEquals(8, ((FileEntry)fs.getEntry("/recv/20240105.log")).getSize());
			try {
				ftpSender("localhost", "uc", "bad", send.getPath(), "/recv", "x.log");
				fail();
			} catch (Exception e) {
				// A rejected login surfaces the LOGIN_FAIL text of MessageManager.
				assertEquals("ID또는 PW가 틀립니다.", e.getMessage());
			}
		} finally {
			server.stop();
		}
	}

	@Test
	public void logging() {
		// log4j-test.xml sets the root logger to WARN, and the assertion confirms that the
		// configuration was applied.
		setupLog4jConfig(this, "log4j-test.xml");
		assertEquals(Level.WARN, Logger.getRootLogger().getLevel());

		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// With a null first argument the dump is printed to System.out, so stdout is captured here
		// and restored in finally.
		System.setOut(new PrintStream(buf));
		try {
			dumpAsHex(null, "ABCDEFGHIJKLMNOPQR".getBytes(), "T", 18);
		} finally {
			System.setOut(out);
		}
		// Each row shows 16 bytes in hex followed by their characters.
		assertTrue(buf.toString().contains("41 42 43 44 45 46 47 48 49 4a 4b 4c 4d 4e 4f 50 ABCDEFGHIJKLMNOP"));
		// The second row holds only 2 of the 16 bytes, so the 14 missing columns at three
		// characters each give 42 spaces before QR, which keeps the text column aligned.
		assertTrue(buf.toString().contains("51 52 " + getSpaces(42) + "QR"));
	}

	@Test
	public void encPasswordIsBase64OfSha1() throws Exception {
		// The expected value ends with the platform line separator, which the encoder appends.
		assertEquals("W6fj7Bn6Zy0XqzBWpTtzM59bl3z=" + System.getProperty("line.separator"), getEncPassword("password"));
	}

	@Test
	public void files() throws Exception {
		File src = tmp.newFile("a.txt");
		Files.write(src.toPath(), "data".getBytes());
		String dir = tmp.getRoot().getPath() + File.separator;
		assertTrue(copyFile(src.getPath(), dir + "b.txt"));
		// copyFile reports a missing source as false rather than throwing.
		assertFalse(copyFile(dir + "none.txt", dir + "c.txt"));
		saveFile(src, dir, "c.txt");
		downFile(src, dir, "d.txt");
		for (String name : new String[] { "b.txt", "c.txt", "d.txt" }) {
			assertEquals("data", new String(Files.readAllBytes(new File(dir + name).toPath())));
		}
		// renameFile returns 1 on success; b.txt is already gone for the second call, which yields
		// 3.
		assertEquals(1, renameFile(dir + "b.txt", dir + "e.txt"));
		assertTrue(new File(dir + "e.txt").exists());
		assertEquals(3, renameFile(dir + "b.txt", dir + "f.txt"));
		assertTrue(deleteFile(new File(dir + "e.txt")));
		assertFalse(new File(dir + "e.txt").exists());
		// Deleting a file that no longer exists still returns true.
		assertTrue(deleteFile(new File(dir + "e.txt")));
	}

	@Test
	public void listsAndViews() {
		ArrayList<Integer> list = new ArrayList<Integer>(Arrays.asList(1, 2, 3, 4, 5));
		// Pages count from 1: page 2 of size 2 holds the third and fourth items, and page 3 holds
		// only the last one.
		assertEquals(Arrays.asList(3, 4), getPageList(list, 2, 2));
		assertEquals(Arrays.asList(5), getPageList(list, 3, 2));
		// A null list gives an empty page.
		assertTrue(getPageList(null, 1, 2).isEmpty());
		// The years come back as keys in ascending order, from 2022 to 2024.
		assertEquals(Arrays.asList("2022", "2023", "2024"), new ArrayList<Object>(yyyyCombo(2024, 2022, 1).getKeyList()));
		assertEquals(12, mmCombo().size());
		assertEquals("MapForm", getSimpleName(new MapForm()));
		// The message is built as a query string of name=value pairs.
		assertTrue(makeInfoMessage("SVC", "msg").contains("serviceName=SVC&strMsg=msg"));
	}

	@Test
	public void nullChkForms() {
		assertEquals("", nullChk((String)null));
		// The literal string "null" counts as null.
		assertEquals("", nullChk("null"));
		// This reverses k2a by decoding from 8859_1 back to MS949.
		assertEquals("한", nullChk(k2a("한"), "8859_1", "MS949"));
		assertEquals("", nullChk((Object)null));
		assertEquals("x", nullChk("", "x"));
		assertEquals("x", nullChk((Object)null, "x"));
		// With a numeric default the string is parsed, and empty or "null" input falls back to the
		// default.
		assertEquals(5, nullChk("", 5));
		assertEquals(7, nullChk("7", 5));
		assertEquals("3", nullChk(3, "x"));
		assertEquals(4, nullChk((Object)"null", 4));
	}
}
