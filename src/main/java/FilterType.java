/*
 * Pairs each filter kind with an integer code, indexed by the static block for valueOf(int)
 * lookups.
 */
import java.util.HashMap;
import java.util.Map;

public enum FilterType
{
    NULL(0),
    Off(1),
    Butterworth(2),
    Bessel(3);
        
    private int value;
    private static Map<Integer, FilterType> map = new HashMap<Integer, FilterType>();

    private FilterType(int value)
    {
        this.value = value;
    }

    /**
     * The constant NULL answers code 0; an unknown code gives a Java null instead.
     */
    public static FilterType valueOf(int type)
    {
        return map.get(type);
    }

    public int getValue()
    {
        return value;
    }

    static
    {
        for (FilterType type : FilterType.values())
        {
            map.put(type.value, type);
        }
    }
}
