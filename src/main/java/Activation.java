/*
 * Pairs each control state with its integer code and looks states up by code through a static map.
 */
import java.util.HashMap;
import java.util.Map;

public enum Activation{

	/** Control system is disabled. */
	Disabled(0),

	/** Control system is enabled. */
	Enabled(1);

	private int value;
	private static Map<Integer, Activation> map = new HashMap<Integer, Activation>();

	static {
		for (Activation type : Activation.values())
			map.put(type.value, type);
	}

	private Activation(int value) {
		this.value = value;
	}

	/**
	 * Returns null for any code other than 0 or 1.
	 */
	public static Activation valueOf(int type) {
		return map.get(type);
	}

	public int getValue() {
		return value;
	}
}
