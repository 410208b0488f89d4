import java.util.HashMap;
import java.util.Map;

/**
 * Mit Hilfe dieser Klasse werden die Registerbankelemente entsprechend der jeweiligen Enumeration interpretiert
 * Es sind alle Kanaele, die mit Hilfe der Feldbusadressen definiert werden.
 */

public enum Channels{

	/** Field value is in [mV]/[bit]. */
	Field_Value(2),

	/**  Gross value is in [mV]/[bit]. */
	Gross_Value(3),

	/** Net value is in [mV]/[bit]. */
	Net_Value(4),

	/** Minimum value in [mV]/[bit]. */
	Min_Value(5),

	/** Maximum value in [mV]/[bit]. */
	Max_Value(6),

	/**
	 * <table border="0">
	 * <tr>
	 * <td>Value for analog sensors</td>
	 * </tr>
	 * <tr>
	 * <td>Amplitude between trough and peak of waveform output in [mV].</td>
	 * </tr>
	 * </table>
	 * <table border="0">
	 * <tr>
	 * <td>Value for digital sensors</td>
	 * </tr>
	 * <tr>
	 * <td>Currently unused values are filled with zero.</td>
	 * </tr>
	 * </table>
	 */
	Peak_Value(7),

	/**
	 * <table border="0">
	 * <tr>
	 * <td>Value for analog sensors</td>
	 * </tr>
	 * <tr>
	 * <td>Captured value with the according unity in [mV]/[bit].</td>
	 * </tr>
	 * </table>
	 * <table border="0">
	 * <tr>
	 * <td>Value for digital sensors</td>
	 * </tr>
	 * <tr>
	 * <td>In this case captured value is set to zero. Nevertheless no dedicated capturing variable is required.</td>
	 * </tr>
	 * </table>
	 */
	Captured_Value1(8),

	/**
	 * <table border="0">
	 * <tr>
	 * <td>Value for analog sensors</td>
	 * </tr>
	 * <tr>
	 * <td>Captured value with the according unity in [mV]/[bit].</td>
	 * </tr>
	 * </table>
	 * <table border="0">
	 * <tr>
	 * <td>Value for digital sensors</td>
	 * </tr>
	 * <tr>
	 * <td>In this case captured value is set to zero. Nevertheless no dedicated capturing variable is required.</td>
	 * </tr>
	 * </table>
	 */
	Captured_Value2(9),

	/** Allows every analog sensor to access via Modbus the respective XBus channel. */
	ClipXBus1(10),

	/** Allows every analog sensor to access via Modbus the respective XBus channel. */
	ClipXBus2(11),

	/** Allows every analog sensor to access via Modbus the respective XBus channel. */
	ClipXBus3(12),

	/** Allows every analog sensor to access via Modbus the respective XBus channel. */
	ClipXBus4(13),

	/** Allows every analog sensor to access via Modbus the respective XBus channel. */
	ClipXBus5(14),

	/** Allows every analog sensor to access via Modbus the respective XBus channel. */
	ClipXBus6(15),

	/** Channel has no value. */
	None1(16),

	/** Channel has no value. */
	None2(17),

	/** Channel has no value. */
	None3(18),

	/** Channel has no value. */
	None4(19),

	/** Channel has no value. */
	None5(20),

	/** One Calculated Value channel. */
	Calculated_Value_1(21),

	/** One Calculated Value channel. */
	Calculated_Value_2(22),

	/** One Calculated Value channel. */
	Calculated_Value_3(23),

	/** One Calculated Value channel. */
	Calculated_Value_4(24),

	/** One Calculated Value channel. */
	Calculated_Value_5(25),

	/** One Calculated Value channel. */
	Calculated_Value_6(26),

	/** Requires a digital fieldbus. */
	Ethernet_Val1(27),

	/** Requires a digital fieldbus. */
	Ethernet_Val2(28),

	/** Requires a digital fieldbus. */
	Fieldbus1(29),

	/** Requires a digital fieldbus. */
	Fieldbus2(30),

	/** Requires the analog expansion module. */
	Analog_Out(31),

	/** This constant is -1 */
	Constant_MinusOne(32),

	/** This constant is 0 */
	Constant_Zero(33),

	/** This constant is 1 */
	Constant_One(34),

	/** This constant is PI / 2 */
	Constant_PI2(35),

	/** This constant is PI */
	Constant_PI(36),

	/** This constant is 2 * PI */
	Constant_2PI(37),

	/** This user-defined constant can be modified to any float number. */
	User_Constant_01(38),

	/** This user-defined constant can be modified to any float number. */
	User_Constant_02(39),

	/** This user-defined constant can be modified to any float number. */
	User_Constant_03(40),

	/** This user-defined constant can be modified to any float number. */
	User_Constant_04(41),

	/** This user-defined constant can be modified to any float number. */
	User_Constant_05(42),

	/** This user-defined constant can be modified to any float number. */
	User_Constant_06(43),

	/** This user-defined constant can be modified to any float number. */
	User_Constant_07(44),

	/** This user-defined constant can be modified to any float number. */
	User_Constant_08(45),

	/** This user-defined constant can be modified to any float number. */
	User_Constant_09(46),

	/** This user-defined constant can be modified to any float number. */
	User_Constant_10(47),

	/** This element is not available. */
	Not_Assigned(48);

	/**
	 * Code stored in the register banks as a 16-bit word; the codes run from 2 to 48 without gaps.
	 */
	private int value;
	/**
	 * Filled once in the static block below; the constants already exist when it runs, so values()
	 * returns all of them.
	 */
	private static Map<Integer, Channels> map = new HashMap<Integer, Channels>();

	static {
		// If two constants shared a code, only the later one would stay in the map.
		for (Channels type : Channels.values())
			map.put(type.value, type);
	}

	private Channels(int value) {
		this.value = value;
	}

	/**
	 * Returns null for 0, 1, negative values or anything above 48; CalcChannels then shows the
	 * text "null" for such a word. This overloads the implicit valueOf(String), which still looks
	 * up by constant name.
	 */
	public static Channels valueOf(int type) {
		return map.get(type);
	}

	public int getValue() {
		return value;
	}
}
