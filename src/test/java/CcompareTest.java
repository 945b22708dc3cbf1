import static org.junit.jupiter.api.Assertions.assertEquals;

import net.sf.json.JSONObject;
import org.junit.jupiter.api.Test;

class CcompareTest {
	static final String AB = CompareTest.AB;
	static final String CDE = CompareTest.CDE;

	static JSONObject compare(String faultType, String[] a, String[] b) throws Exception {
		Ccompare c = new Ccompare("", "");
		c.setfaultType(faultType);
		return Printed.result(() -> c.compare(a, b));
	}

	@Test
	void anExtraTermIsReportedUnderTheCallersType() throws Exception {
		JSONObject r = compare("TNF", new String[] {AB, CDE},
				new String[] {"1,2/1,2,3,4/1,2=1", "1,4/1,2,3,4/1,2=1", CDE});
		assertEquals("TNF", r.getString("faultType"));
		assertEquals("{\"cell\":\"all\",\"term\":1,\"type\":\"shrink\",\"before\":\"3/1,2,3,4\",\"after\":0}",
				Printed.record(r, "shrinkcells", 0));
		assertEquals("{\"cell\":\"all\",\"term\":3,\"type\":\"expand\",\"before\":0,\"after\":\"1,4/1,2,3,4\"}",
				Printed.record(r, "expandcells", 1));
	}

	@Test
	void lrfInTheCellsListsTheCellLost() throws Exception {
		JSONObject r = compare("LRF", new String[] {AB, "1,2,3,4/3/1,2=2"}, new String[] {AB, CDE});
		assertEquals(1, r.getJSONArray("shrinkcells").size());
		assertEquals(0, Printed.recordObject(r, "shrinkcells", 0).getInt("cell"));
	}

	@Test
	void lofInTheFirstSubscriptKeepsTheSecond() throws Exception {
		JSONObject r = compare("LOF", new String[] {AB, CDE}, new String[] {"3,4/1,2,3,4/1,2=1", CDE});
		assertEquals("4/1,2,3,4",
				Printed.recordObject(r, "expandcells", 0).getString("after"));
	}

	@Test
	void dorfWritesEachJoinedTermsOwnCover() throws Exception {
		JSONObject r = compare("DORF", new String[] {CompareTest.AB4, CompareTest.NOT_C}, new String[] {"3/1=1"});
		assertEquals("DORF", r.getString("faultType"));
		assertEquals("1,2,3,4/1",
				Printed.recordObject(r, "shrinkcells", 1).getString("before"));
		r = compare("DORF", new String[] {"3/3/1=1", "2/3/2=2"}, new String[] {"3/3/1,2=1"});
		assertEquals("2/3",
				Printed.recordObject(r, "shrinkcells", 1).getString("before"));
	}
}
