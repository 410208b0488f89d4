/*
 * Converts limit mode codes 0 to 4 to constants through a map built once in the static block; any
 * other code, such as 5, makes valueOf(int) return null.
 */
import java.util.HashMap;
import java.util.Map;

public enum LimitMode
{
    Off(0),
    Above_Threshold(1),
    Below_Threshold(2),
    Inside_Band(3),
    Outside_Band(4);
    
    private int value;
    private static Map<Integer, LimitMode> map = new HashMap<Integer, LimitMode>();

    private LimitMode(int value)
    {
        this.value = value;
    }

    public static LimitMode valueOf(int type)
    {
        return map.get(type);
    }

    public int getValue()
    {
        return value;
    }

    static
    {
        for (LimitMode type : LimitMode.values())
        {
            map.put(type.value, type);
        }
    }
}
