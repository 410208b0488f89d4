/*
 * Maps function block codes to constants via a map the static block builds from each
 * constructor-stored code.
 */
import java.util.HashMap;
import java.util.Map;

public enum FunctionBlockTypes {
	/**
	 * Codes run 0 to 17 without gaps in declaration order, so each constant's code equals its
	 * ordinal; Adder_Multiplier, for example, is code 2 and values()[2].
	 */
	NULL(0),
	Off(1),
	Adder_Multiplier(2),
	Logic_Modules(3),
	Divider(4),
	Signal_Generator(5),
	Matrix_6x6(6),
	Cartesian_to_Polar_Coordinates(7), 
	Polar_to_Cartesian_Coordinates(8),
	Pulse_Width_Measurement(9),
	Peak_with_Capture(10),
	Counter(11),
	Automatic_Mean(12), 
	Timer(13),
	PID_Controller(14),
	Tolerance_Window(15),
	Trigger(16),
	Physical_Work(17);
    private int value;
    private static Map<Integer, FunctionBlockTypes> map = new HashMap<Integer, FunctionBlockTypes>();

    private FunctionBlockTypes(int value)
    {
        this.value = value;
    }

    public static FunctionBlockTypes valueOf(int type)
    {
        return map.get(type);
    }

    public int getValue()
    {
        return value;
    }

    static
    {
        for (FunctionBlockTypes type : FunctionBlockTypes.values())
        {
            map.put(type.value, type);
        }
    }


}
