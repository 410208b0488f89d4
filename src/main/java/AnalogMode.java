import java.util.HashMap;
import java.util.Map;

public enum AnalogMode{

	/** The output is deactivated. */
	Off(0),

	/** The output generates a voltage in [V]. Typical export range: ±10V. */
	Voltage_10V(1),

	/** The output generates a current in [mA]. Typical export range: 4…20mA. */
	Current_4_20mA(2);

	private int value;
	private static Map<Integer, AnalogMode> map = new HashMap<Integer, AnalogMode>();

	static {
		for (AnalogMode type : AnalogMode.values())
			map.put(type.value, type);
	}

	private AnalogMode(int value) {
		this.value = value;
	}

	/**
	 * Maps a device code from 0 to 2 back to its constant; any other code yields null.
	 */
	public static AnalogMode valueOf(int type) {
		return map.get(type);
	}

	public int getValue() {
		return value;
	}
}
