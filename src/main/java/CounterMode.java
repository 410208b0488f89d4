import java.util.HashMap;
import java.util.Map;

public enum CounterMode{

	/** Deactivate counter. */
	Off(0),

	/** Count on positive edge. */
	Positive_Edge(1),

	/** Count on negative edge. */
	Negative_Edge(2),

	/** Count on positive and negative edge. */
	Both_Edges(3);

	private int value;
	private static Map<Integer, CounterMode> map = new HashMap<Integer, CounterMode>();

	static {
		for (CounterMode type : CounterMode.values())
			map.put(type.value, type);
	}

	private CounterMode(int value) {
		this.value = value;
	}

	/**
	 * Maps codes 0 to 3 to their edge setting; any other code gives null, which counterInOut shows
	 * as "null".
	 */
	public static CounterMode valueOf(int type) {
		return map.get(type);
	}

	public int getValue() {
		return value;
	}
}
