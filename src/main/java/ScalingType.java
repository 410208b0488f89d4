/*
 * Maps scaling method codes 0 to 3 to constants: the constructor stores the code, the static block
 * indexes it, valueOf(int) returns the match or null, and getValue() reverses the lookup.
 */
import java.util.HashMap;
import java.util.Map;

public enum ScalingType
{
    Two_Point_Scaling(0),
    Polynomial_Scaling(1),
    Polynomial_Scaling_for_positive_and_negative_Input(2),
    Characteristic_Table(3);

    private int value;
    private static Map<Integer, ScalingType> map = new HashMap<Integer, ScalingType>();

    private ScalingType(int value)
    {
        this.value = value;
    }

    public static ScalingType valueOf(int type)
    {
        return map.get(type);
    }

    public int getValue()
    {
        return value;
    }

    static
    {
        for (ScalingType type : ScalingType.values())
        {
            map.put(type.value, type);
        }
    }
}
