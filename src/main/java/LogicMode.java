/*
 * Translates logic operation codes to constants and back; the static block maps codes 0 to 7 to
 * their constants, so valueOf(3) gives XOR and valueOf(8) gives null.
 */
import java.util.HashMap;
import java.util.Map;

public enum LogicMode
{
    Undefined(0),
    AND(1),
    OR(2),
    XOR(3),
    NAND(4),
    NOR(5),
    XNOR(6),
    NOT(7);
    
    private int value;
    private static Map<Integer, LogicMode> map = new HashMap<Integer, LogicMode>();

    private LogicMode(int value)
    {
        this.value = value;
    }

    public static LogicMode valueOf(int type)
    {
        return map.get(type);
    }

    public int getValue()
    {
        return value;
    }

    static
    {
        for (LogicMode type : LogicMode.values())
        {
            map.put(type.value, type);
        }
    }
}
