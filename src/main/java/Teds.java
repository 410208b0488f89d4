/*
 * Maps codes 0 to 2 to the three constants through a map the static block builds; valueOf(int)
 * returns null for any other code.
 */
import java.util.HashMap;
import java.util.Map;

public enum Teds
{
    Ignore_Teds(0),
    Use_Teds_If_Available(1),
    Teds_Required(2);

    private int value;
    private static Map<Integer, Teds> map = new HashMap<Integer, Teds>();

    private Teds(int value)
    {
        this.value = value;
    }

    public static Teds valueOf(int type)
    {
        return map.get(type);
    }

    public int getValue()
    {
        return value;
    }

    static
    {
        for (Teds type : Teds.values())
        {
            map.put(type.value, type);
        }
    }
}
