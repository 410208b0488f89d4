/*
 * Gives each display style a fixed integer code and resolves codes back to styles through a static
 * map.
 */
import java.util.HashMap;
import java.util.Map;

public enum Chart{

	Digital_Display(0),

	Level_Display(1),

	Y_T_Graph(2);

	private int value;
	private static Map<Integer, Chart> map = new HashMap<Integer, Chart>();

	static {
		for (Chart type : Chart.values())
			map.put(type.value, type);
	}

	private Chart(int value) {
		this.value = value;
	}

	/**
	 * Returns null for codes outside 0 to 2.
	 */
	public static Chart valueOf(int type) {
		return map.get(type);
	}

	public int getValue() {
		return value;
	}
}
