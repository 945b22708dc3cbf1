import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/** Runs a call and gives back what it printed to standard output. */
final class Printed {
	interface Call {
		void run() throws Exception;
	}

	static String text(Call call) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Autoflush makes each println reach buf before buf is read.
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			call.run();
		} finally {
			// Restored in finally so that a failing call does not leave later tests writing into
			// buf.
			System.setOut(old);
		}
		// trim drops the trailing newline, so parsing and exact comparisons see only the printed
		// text.
		return buf.toString(StandardCharsets.UTF_8.name()).trim();
	}

	/** The one object of the one-element array that the compare classes print. */
	static JSONObject result(Call call) throws Exception {
		JSONArray printed = JSONArray.fromObject(text(call));
		// Only element 0 is read, since each compare class prints a one-element array.
		return printed.getJSONObject(0);
	}

	/** The record at index i of list ("shrinkcells" or "expandcells"). */
	static JSONObject recordObject(JSONObject result, String list, int i) {
		String inner = list.equals("shrinkcells") ? "shrinkresult" : "expandresult";
		return result.getJSONArray(list).getJSONObject(i).getJSONObject(inner);
	}

	/** The record at index i of list, as compact JSON. */
	static String record(JSONObject result, String list, int i) {
		return recordObject(result, list, i).toString();
	}
}
