/*
 * Maps codes 0 to 2 to time result units and back; the static block indexes the constants by code,
 * so valueOf(2) returns Hz and valueOf(3) returns null.
 */
import java.util.HashMap;
import java.util.Map;

public enum TimeResultType
{
    ms(0),
    s(1),
    Hz(2);
    
    private int value;
    private static Map<Integer, TimeResultType> map = new HashMap<Integer, TimeResultType>();

    private TimeResultType(int value)
    {
        this.value = value;
    }

    public static TimeResultType valueOf(int type)
    {
        return map.get(type);
    }

    public int getValue()
    {
        return value;
    }

    static
    {
        for (TimeResultType type : TimeResultType.values())
        {
            map.put(type.value, type);
        }
    }
}
