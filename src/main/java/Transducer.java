/*
 * Converts transducer codes to constants and back through a map filled once in the static block
 * from each constructor-stored code.
 */
import java.util.HashMap;
import java.util.Map;

public enum Transducer {
    /**
     * Codes are consecutive from 0 to 14, so each code matches its ordinal; valueOf(9) returns
     * Halfbridge_DC_5mVV and valueOf(15) returns null.
     */
    Voltage_10V(0),
    Current_4_20mA(1),
    Current_20mA(2),
    Temperature_Sensor_Pt100(3),
    Potentiometer(4),
    Fullbridge_DC_5mVV(5),
    Fullbridge_DC_25mVV(6),
    Fullbridge_CF_5mVV(7),
    Fullbridge_CF_25mVV(8),
    Halfbridge_DC_5mVV(9),
    Halfbridge_DC_25mVV(10),
    Halfbridge_CF_5mVV(11),
    Halfbridge_CF_25mVV(12),
    Fullbridge_DC_100mVV(13),
    Fullbridge_DC_800mVV(14);

    private int value;
    private static Map<Integer, Transducer> map = new HashMap<Integer, Transducer>();

    private Transducer(int tr) {
        this.value = tr;
    }

    public static Transducer valueOf(int tr) {
        return map.get(tr);
    }

    public int getValue() {
        return value;
    }

    static {
        for (Transducer tr : Transducer.values()) {
            map.put(tr.value, tr);
        }
    }
}
