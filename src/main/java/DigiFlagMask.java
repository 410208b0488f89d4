/*
 * Maps integer codes to named digital flag sources and back: each constant stores its code, the
 * static block indexes every constant by that code, and valueOf(int) looks a code up in that
 * index, while getValue() gives the code for the reverse direction.
 */
import java.util.HashMap;
import java.util.Map;

public enum DigiFlagMask
{
    Digital_Input1(0),
    Digital_Input2(1),
    Digital_Input1_Debounced(2),
    Digital_Input2_Debounced(3),
    Digital_Output1(4),
    Digital_Output2(5),
    Digital_Output1_Delayed(6),
    Digital_Output2_Delayed(7),
    Limit_Switch1(8),
    Limit_Switch2(9),
    Limit_Switch3(10),
    Limit_Switch4(11),
    Calculated_Flag_1(12),
    Calculated_Flag_2(13),
    Calculated_Flag_3(14),
    Calculated_Flag_4(15),
    Calculated_Flag_5(16),
    Calculated_Flag_6(17),
    Calculated_Flag_7(18),
    Calculated_Flag_8(19),
    /**
     * Codes 20 through 29 belong to no constant, so valueOf(25) returns null rather than throwing.
     */
    Constant_Zero(30),
    Constant_One(31),
    Fieldbus1(32),
    Fieldbus2(33),
    Fieldbus3(34),
    Fieldbus4(35),
    Fieldbus5(36),
    Fieldbus6(37),
    Fieldbus7(38),
    Fieldbus8(39),
    Fieldbus9(40),
    Fieldbus10(41),
    Fieldbus11(42),
    Fieldbus12(43),
    Fieldbus13(44),
    Fieldbus14(45),
    Fieldbus15(46),
    Fieldbus16(47),
    Ethernet_Api1(48),
    Ethernet_Api2(49),
    Ethernet_Api3(50),
    Ethernet_Api4(51),
    Ethernet_Api5(52),
    Ethernet_Api6(53),
    Ethernet_Api7(54),
    Ethernet_Api8(55),
    Ethernet_Api9(56),
    Ethernet_Api10(57),
    Ethernet_Api11(58),
    Ethernet_Api12(59),
    Ethernet_Api13(60),
    Ethernet_Api14(61),
    Ethernet_Api15(62),
    Ethernet_Api16(63),
    Not_Assigned(64);
    
    private int value;
    /**
     * Filled once by the static block after all constants exist; this initializer runs first
     * because the field sits above that block.
     */
    private static Map<Integer, DigiFlagMask> map = new HashMap<Integer, DigiFlagMask>();

    private DigiFlagMask(int value)
    {
        this.value = value;
    }

    public static DigiFlagMask valueOf(int type)
    {
        return map.get(type);
    }

    public int getValue()
    {
        return value;
    }

    static
    {
        for (DigiFlagMask type : DigiFlagMask.values())
        {
            map.put(type.value, type);
        }
    }
}
