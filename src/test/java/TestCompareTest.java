/*
 * Runs TestCompare.main on an original and a faulty expression written as letters, such as
 * "ab+cd", and parses the one JSON object it prints. That object carries faultType, a
 * space-separated testCase string and an arr list of cell records. Cases cover no fault, a dropped
 * literal, a dropped term, a double fault over two terms, and two terms joined.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import org.junit.jupiter.api.Test;

/** TestCompare runs its tools from api/ in the working directory: the tests run in stubs/. */
class TestCompareTest {
	/**
	 * main prints one object rather than the one-element array that Printed.result expects, so the
	 * text is parsed directly.
	 */
	static JSONObject main(String oriexp, String exp) throws Exception {
		return JSONObject.fromObject(Printed.text(() -> TestCompare.main(new String[] {oriexp, exp})));
	}

	@Test
	void aDroppedLiteralIsLofWithItsTestCasesAndTheCellThatExpands() throws Exception {
		JSONObject r = main("ab+cd", "a+cd");
		assertEquals("LOF", r.getString("faultType"));
		// The test cases are space-separated bit strings; trim removes the separator left at the
		// end.
		assertEquals("1000 1001 1010", r.getString("testCase").trim());
		JSONArray arr = r.getJSONArray("arr");
		assertEquals(1, arr.size());
		assertEquals("{\"cell\":0,\"term\":1,\"type\":\"expand\",\"before\":0,\"after\":\"4/1,2,3,4\"}",
				arr.getJSONObject(0).toString());
	}

	@Test
	void identicalExpressionsAreNone() throws Exception {
		// Identical expressions print "NONE" for both fields and an empty arr.
		assertEquals("{\"faultType\":\"NONE\",\"testCase\":\"NONE\",\"arr\":[]}", main("ab+cd", "ab+cd").toString());
	}

	@Test
	void aDroppedTermIsTofAndItsCoverShrinks() throws Exception {
		JSONObject r = main("ab+cd", "ab");
		assertEquals("TOF", r.getString("faultType"));
		assertEquals("[{\"cell\":0,\"term\":2,\"type\":\"shrink\",\"before\":\"1,2,3,4/3\",\"after\":0}]",
				r.getJSONArray("arr").toString());
	}

	@Test
	void aLiteralAndATermFaultOnTwoTermsAreADoubleFault() throws Exception {
		JSONObject r = main("ab+cd+ef", "a+ef");
		// A literal dropped from "ab" and the term "cd" removed are reported together as
		// "LOFX2TOF", with 15 test cases.
		assertEquals("LOFX2TOF", r.getString("faultType"));
		assertEquals(15, r.getString("testCase").trim().split(" ").length);
		assertEquals("{\"cell\":0,\"term\":1,\"type\":\"expand\",\"before\":0,\"after\":\"3,4/1,2,3,4\"}",
				r.getJSONArray("arr").getJSONObject(9).toString());
	}

	@Test
	void twoTermsJoinedAreASingleDorf() throws Exception {
		JSONObject r = main("ab+cd", "abcd");
		assertEquals("DORF", r.getString("faultType"));
		// "abcd" shrinks both original terms and adds one expand with the joined cover "3/3".
		assertEquals("[{\"cell\":0,\"term\":1,\"type\":\"shrink\",\"before\":\"3/1,2,3,4\",\"after\":0},"
				+ "{\"cell\":0,\"term\":2,\"type\":\"shrink\",\"before\":\"1,2,3,4/3\",\"after\":0},"
				+ "{\"cell\":0,\"term\":1,\"type\":\"expand\",\"before\":0,\"after\":\"3/3\"}]",
				r.getJSONArray("arr").toString());
	}
}
