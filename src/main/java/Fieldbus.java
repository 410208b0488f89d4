/*
 * Converts between protocol codes and constants through a code-keyed map built in the static
 * block; valueOf(-1) yields Undefined_Protocol, whereas a code with no constant, such as 5, yields
 * null.
 */
import java.util.HashMap;
import java.util.Map;

public enum Fieldbus
{
    Undefined_Protocol(-1),
    No_Protocol(0),
    Profibus_Protocol(1),
    Profinet_Protocol(2),
    Ethercat_Protocol(3),
    Ethernet_Protocol(4);
    
    private int value;
    private static Map<Integer, Fieldbus> map = new HashMap<Integer, Fieldbus>();

    private Fieldbus(int value)
    {
        this.value = value;
    }

    public static Fieldbus valueOf(int type)
    {
        return map.get(type);
    }

    public int getValue()
    {
        return value;
    }

    static
    {
        for (Fieldbus type : Fieldbus.values())
        {
            map.put(type.value, type);
        }
    }
}
