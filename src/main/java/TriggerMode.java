/*
 * Maps trigger mode codes 0 to 3 to constants; the static block fills the lookup map, so
 * valueOf(3) returns Both and valueOf(4) returns null.
 */
import java.util.HashMap;
import java.util.Map;

public enum TriggerMode
{
    None(0),
    Above_Threshold(1),
    Below_Threshold(2),
    Both(3);
    
    private int value;
    private static Map<Integer, TriggerMode> map = new HashMap<Integer, TriggerMode>();

    private TriggerMode(int value)
    {
        this.value = value;
    }

    public static TriggerMode valueOf(int type)
    {
        return map.get(type);
    }

    public int getValue()
    {
        return value;
    }

    static
    {
        for (TriggerMode type : TriggerMode.values())
        {
            map.put(type.value, type);
        }
    }
}
