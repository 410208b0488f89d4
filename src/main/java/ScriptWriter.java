/*
 * Builds a plain-text configuration report for an amplifier device by turning integer-keyed maps
 * of setting strings into labelled lines on one shared Writer. Each public write method covers one
 * section: the amplifier and parameter set, captured values, analog output, limit switches,
 * digital outputs, and user constants with calculated channels. Each method reads its map by fixed
 * key positions. parsetnr, set through setSetNr, is shared state: writeAmplifier adds the
 * device-wide sections only when it is 1 and prints it as the set number. Bit-mask strings become
 * enum names in three helper writers, and calculated-channel blocks are decoded by CalcChannels.
 * Most of each method's body sits inside a try that prints the stack trace, so an exception ends
 * the rest of that method without reaching the caller.
 */
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScriptWriter {
	
	/**
	 * All section methods write through this one instance, so the order in which they are called
	 * decides the order of sections in the report.
	 */
	Writer writer = new Writer();
	/**
	 * Decodes calculated-channel slots. Only writeCc uses it.
	 */
	CalcChannels conv = new CalcChannels();
	/**
	 * Current parameter-set number, set through setSetNr. A value of 1 makes writeAmplifier also
	 * write the device-wide sections, and any value is printed in the parameter-set header.
	 */
	public int parsetnr =0;
	/**
	 * Keys 0 to 89 of list hold per-set values and keys 90 to 150 hold device-wide ones. scaltype
	 * picks which scaling keys are printed, per holds permission names, and visu holds
	 * visualization records of five strings each.
	 */
	public void writeAmplifier(Map<Integer, String> list, int scaltype, List<String> per, List<String> visu){
		// Number of points for table scaling (scaltype 3). It is parsed before the try, so a
		// missing or non-numeric key 83 throws NumberFormatException out to the caller even when
		// another scaling type is chosen.
		int scalep =Integer.parseInt(list.get(83));
		System.out.println(scaltype);
		try {
			// Called on every writeAmplifier call with the same fixed name, before any line of the
			// report is written.
			writer.writeDigoutFileName("ClipX Amplifier");
			// The device, network, fieldbus, OPC UA, bus, permission and visualization sections
			// are written only with parameter set 1. Later sets go straight to the parameter-set
			// header.
			if(parsetnr==1){
				writer.write("----- Device Information : -----");
				writer.write("Manufacturer : HBM");
				writer.write("Model : ClipX");
				writer.write("Device Name : "+list.get(92));
				writer.write("Serial Number : "+list.get(90));
				writer.write("Teds Usage (for all Parameter Sets) : "+list.get(91));
				// Only the last character of key 138 is shown, so the boot set is taken as a
				// single digit. A missing key makes substring throw, and the catch at the end then
				// drops everything after this line for this call.
				writer.write("Boot Parameter Set : "+ list.get(138).substring(list.get(138).length()-1)+"\n");
				
				writer.write("----- Network Settings : -----");
				// Key 105 gates the whole address block. Inside it, each address line is written
				// only when its own key is present, and the DNS line needs both keys 103 and 104.
				if(list.get(105)!=null){
					if(list.get(100)!=null){
						writer.write("IP Address : "+list.get(100));
					}
					if(list.get(101)!=null){
						writer.write("Subnet Mask : "+list.get(101));
					}
					if(list.get(102)!=null){
						writer.write("Gateway : "+list.get(102));
					}
					if(list.get(103)!=null&&list.get(104)!=null){
						writer.write("DNS : "+list.get(103)+", "+list.get(104));
					}
				}
				writer.write("External Eth. Value 1 Channel Name : "+list.get(131));
				writer.write("External Eth. Value 1 Decimal Places : "+list.get(132));
				writer.write("External Eth. Value 2 Channel Name : "+list.get(133));
				writer.write("External Eth. Value 2 Decimal Places : "+list.get(134)+"\n");

				writer.write("----- Fieldbus Settings : -----");
			
				// Unlike the optional lines below, the protocol and external-value lines are
				// always written. An absent key shows as the text null through string
				// concatenation.
				writer.write("Activated Fieldbus Protocol : "+list.get(94));
				if(list.get(95)!=null){
					writer.write("Name of Station : "+list.get(95));
				}
				if(list.get(96)!=null){
					writer.write("IP Address : "+list.get(96));
				}
				if(list.get(97)!=null){
					writer.write("Netmask : "+list.get(97));
				}
				if(list.get(98)!=null){
					writer.write("Gateway : "+list.get(98));
				}
				if(list.get(99)!=null){
					writer.write("ProfiBus Address : "+list.get(99));
				}
				writer.write("External FB Value 1 Channel Name : "+list.get(127));
				writer.write("External FB Value 1 Decimal Places : "+list.get(128));
				writer.write("External FB Value 2 Channel Name : "+list.get(129));
				writer.write("External FB Value 2 Decimal Places : "+list.get(130));
				// The OPC UA section is written only when key 106 is present. The last character
				// of key 106 is parsed as a digit and passed to Activation.valueOf.
				if(list.get(106)!=null){
					writer.write("");
					writer.write("----- OPC UA Settings : -----");
					writer.write("OPC UA Enabled : "+Activation.valueOf(Integer.parseInt(list.get(106).substring(list.get(106).length()-1))));
					int user =1;
					// Ten users stored as name/password key pairs: i runs 0, 2, ..., 18, so user 1
					// uses keys 107/108 and user 10 uses keys 125/126. user advances even when a
					// pair is absent, so each number stays tied to its key pair.
					for(int i=0; i<20; i+=2){
						if(list.get(107+i)!=null){
							writer.write("OPC UA User "+user+" Name : "+list.get(107+i));
						}
						if(list.get(108+i)!=null){
							writer.write("OPC UA User "+user+" Password : "+list.get(108+i));
						}
						user++;
					}
				}
				writer.write("");
				writer.write("----- ClipX Bus Settings : -----");
				// Own and highest bus addresses are likewise cut to their last character, so each
				// must be a single digit to show in full.
				writer.write("Own ClipX Bus Address : "+list.get(135).substring(list.get(135).length()-1));
				writer.write("Highest ClipX Bus Address : "+list.get(136).substring(list.get(136).length()-1));
				int bus = 1;
				// Six bus channels: i runs 0, 2, ..., 10, so bus 1 reads keys 139/140 and bus 6
				// reads keys 149/150.
				for(int i=0; i<11; i+=2){
					writer.write("ClipX Bus "+bus+" Channel Name : "+list.get(139+i));
					writer.write("ClipX Bus "+bus+" Decimal Places : "+list.get(140+i));
					bus++;
				}
				writer.write("");
				writer.write("----- User Level 'Maintenance' Permissions : -----");
				// Entries equal to the string null are skipped. The rest are written one after
				// another with writeF, each followed by a comma and a space.
				for(String name : per){
					if(!name.equals("null")){
						writer.writeF(name+", ");
					}
				}
				// The default pair is written only for an empty list. A list holding nothing but
				// null entries prints nothing here.
				if(per.isEmpty()){
					writer.write("Home, Visualization");
				}
				writer.write("\n");
				writer.write("----- Visualization Settings : -----");
				String actin;
				int actchart;
				int count = 1;
				// visu is read in records of five: input type, input index, chart type, min
				// channel and max channel. The bound size-1 lets a five-element list run once and
				// an empty list not at all. The chart field is parsed for every record, so it must
				// be numeric even for flag inputs.
				for(int i=0; i<visu.size()-1; i+=5){
					actin = visu.get(i);
					actchart= Integer.parseInt(visu.get(2+i));
					writer.write("Visualization "+count);
					// A type other than signal or flag prints only the Visualization heading and a
					// blank line.
					if(actin.equals("signal")){
						writer.write("Input Type : Signal");
						writer.write("Input Signal : "+Channels.valueOf(Integer.parseInt(visu.get(1+i))));
					}
					if(actin.equals("flag")){
						writer.write("Input Type : Flag");
						writer.write("Input Signal : "+DigiFlagMask.valueOf(Integer.parseInt(visu.get(1+i))));
					}
					// Only signal inputs get a chart line. Chart type 1 also prints the min and
					// max channels from the record's last two fields.
					if(actin.equals("signal")){
						writer.write("Chart Type : "+Chart.valueOf(Integer.parseInt((visu.get(2+i)))));
						if(actchart==1){
							writer.write("Min Value Channel: "+Channels.valueOf(Integer.parseInt(visu.get(3+i))));
							writer.write("Max Value Channel: "+Channels.valueOf(Integer.parseInt(visu.get(4+i))));
						}
					}
					writer.write("");
					count++;
				}
				// count is still 1 only when the loop body never ran, meaning visu supplied no
				// record.
				if(count==1){
					writer.write("No Visualizations \n");
				}			
			}
			//parameter set
			//settings with every parameter set
			writer.write("----- Parameter Set No."+parsetnr+" -----");
			// From here on the section is written for every parameter set, whatever parsetnr is.
			writer.write("Name: "+list.get(84)+"\n");
			writer.write("----- Amplifier Settings: ----- ");
			writer.write("Electrical Value Channel Name : "+list.get(0));
			writer.write("Electrical Value Channel Unit : "+list.get(1));
			writer.write("Electrical Value Channel Decimal Places : "+list.get(2));
			writer.write("Gross Value Channel Name : "+list.get(3));
			writer.write("Gross Value Channel Unit : "+list.get(4));
			writer.write("Gross Value Channel Decimal Places : "+list.get(5));
			writer.write("Net Value Channel Name : "+list.get(6));
			writer.write("Net Value Channel Unit : "+list.get(7));
			writer.write("Net Value Channel Decimal Places : "+list.get(8));
			writer.write("Sensor Type : "+list.get(9));
			writer.write("Filter Type : "+list.get(10));
			writer.write("Cut-Off Frequency (-3dB) : "+list.get(11)+" Hz");
			// The invalid and test values carry the unit of the gross channel (key 4). The zero
			// and target values below reuse the same unit.
			writer.write("Invalid Signal Value : "+list.get(12)+" "+list.get(4));
			writer.write("Invalid Signal Value Enabled : "+list.get(13));
			writer.write("Test Signal Value : "+list.get(14)+" "+list.get(4));
			writer.write("Scaling Type : "+list.get(15));
			// At most one of these branches runs, for scaltype 0 to 3. Any other value prints no
			// scaling details. Type 0 uses keys 16 to 19, with its set-by flag masks at keys 20
			// and 22.
			if(scaltype==0){
				writer.write("1. Point Electrical : "+ list.get(16));
				writer.write("1. Point Physical : "+ list.get(17));
				writer.write("2. Point Electrical : "+ list.get(18));
				writer.write("2. Point Physical : "+ list.get(19));
				flagWriter(list.get(20), "1. Point Electrical Set By : ");
				flagWriter(list.get(22), "2. Point Electrical Set By : ");
			}
			// Type 1 prints five constants, a0 to a4, from keys 24 to 28. Type 2 prints the same a
			// constants and adds b0 to b4 from keys 29 to 33.
			if(scaltype==1){
				writer.write("Constants: ");
				for(int i=0;i<5; i++){
					writer.write("a"+i+" = "+list.get(24+i));
				}
			}
			if(scaltype==2){
				writer.write("Constants: ");
				for(int i=0;i<5; i++){
					writer.write("a"+i+" = "+list.get(24+i));
				}
				writer.write("\n");
				for(int i=0;i<5; i++){
					writer.write("b"+i+" = "+list.get(29+i));
				}
			}
			// In table scaling, electrical values start at key 34 and physical values at key 55,
			// so up to 21 points fit before the runs reach keys 55 and 76. With scalep 3, the keys
			// read are 34 to 36 and 55 to 57.
			if(scaltype==3){
				writer.write("Constants : ");
				for(int i=0; i<scalep;i++){
					writer.write((i+1)+". Point Electric : "+list.get(34+i));
				}
				writer.write("\n");
				for(int i=0; i<scalep;i++){
					writer.write((i+1)+". Point Physical : "+list.get(55+i));
				}
			}
			writer.write("Zero Value : "+list.get(76)+" "+list.get(4));
			writer.write("Zero Target Value : "+list.get(77)+" "+list.get(4));
			// flagWriter catches its own parse failures, so one bad flag key loses only its own
			// line and this section goes on.
			flagWriter(list.get(78), "Zero By : ");
			flagWriter(list.get(79), "Clear Zero By: ");
			writer.write("Tare Value : "+list.get(80));
			flagWriter(list.get(81), "Tare By : ");
			flagWriter(list.get(82), "Clear Tare By : ");
			writer.write("");
			writer.write("----- Peak Value Settings : -----");
			// The peak source is stored as an index and shown through Channels.valueOf. A
			// non-numeric key 85 throws here, and the catch ends the method before the hold and
			// clear lines.
			writer.write("Peak Value Source : "+Channels.valueOf(Integer.parseInt(list.get(85))));
			flagWriter(list.get(86), "Hold By : ");
			writer.write("Invert Hold by : "+list.get(87));
			flagWriter(list.get(88), "Clear By : ");
			writer.write("Invert Clear By : "+list.get(89));
			writer.write("");
		
		} catch (Exception ex) {
			
			ex.printStackTrace();
		}
	}
	/**
	 * Call this before writeAmplifier for each set, because parsetnr decides there whether the
	 * device sections are written and how the set is labelled.
	 */
	public void setSetNr(int i){
		parsetnr=i;
	}
	/**
	 * Two captured values of seven keys each: i takes 0 and 7, so the second one reads keys 7 to
	 * 13. Within each block the name sits at offset 1 and the source at offset 0.
	 */
	public void writeCaptured(Map<Integer, String> list){
		try {
			writer.write("----- Captured Values Settings : -----");
			for(int i=0; i<8; i+=7){
				writer.write("Channelname : "+list.get(1+i));
				writer.write("Source : "+list.get(0+i));
				writer.write("Decimal Places : "+list.get(2+i));
				flagWriter(list.get(3+i), "Hold By : ");
				writer.write("Hold By Inverted : "+list.get(4+i));
				flagWriter(list.get(5+i), "Clear By : ");
				writer.write("Clear By Inverted : "+list.get(6+i));
				writer.write("");
			}
		} catch (Exception ex) {
			
			ex.printStackTrace();
		}
	}
	/**
	 * Analog output fields map one-to-one onto keys 0 to 10, with no optional lines.
	 */
	public void writeAnalog(Map<Integer, String> list){
		try {
			writer.write("----- Analog Output Settings : ----- ");
			writer.write("Mode/Type : "+list.get(0));
			writer.write("Source : "+list.get(1));
			writer.write("Channel Name : "+list.get(2));
			writer.write("Decimal Places : "+list.get(3));
			writer.write("1. Point Source : "+list.get(4));
			writer.write("1. Point Electrical : "+list.get(5));
			writer.write("2. Point Source: "+list.get(6));
			writer.write("2. Point Electrical "+list.get(7));
			writer.write("Invalid Signal Value : "+list.get(8));
			writer.write("Invalid Signal Value Enabled : "+list.get(9));
			writer.write("Test Signal Value : "+list.get(10)+"\n");
		} catch (Exception ex) {
			
			ex.printStackTrace();
		}
	}
	/**
	 * Four switches with a stride of six keys: i takes 0, 6, 12 and 18, so switch 4 reads keys 18
	 * to 22. Offset 5 of each block is never read.
	 */
	public void writeLimit(Map<Integer, String> list){
		try {
			int switchnr =1;
			writer.write("----- Limit Switch Settings : ----- ");
			for(int i=0; i<19; i+=6){
				writer.write("Limitswitch "+switchnr);
				writer.write("Mode : "+list.get(0+i));
				writer.write("Source : "+list.get(1+i));
				writer.write("Threshold/ Lower Band Value : "+list.get(2+i));
				writer.write("Hysteresis/ Band Span : "+list.get(3+i));
				// Clear By is written only for the two threshold modes, and other modes print a
				// blank line instead. A missing mode key throws here, and the catch skips the
				// remaining switches.
				if(list.get(0+i).equals("Above_Threshold")||list.get(0+i).equals("Below_Threshold")){
					flagWriter(list.get(4+i), "Clear By : ");
				}
				else{
					writer.write("");
				}
				switchnr++;
			}
		} catch (Exception ex) {
			
			ex.printStackTrace();
		}
	}
	/**
	 * Two outputs of ten keys each, with i taking 0 and 10. Status and flag masks are expanded bit
	 * by bit by the helper writers, and key 8+i is turned into 1-based bit positions by bitDemod.
	 */
	public void writeDigio(Map<Integer, String> list){
		try {
			writer.write("----- Digital Output Settings : -----");
			int out = 1;
			for(int i=0; i<11; i+=10){
				writer.write("Digital Output : " + out);
				writer.write("Invert : "+list.get(0+i));
				writer.write("Delay : "+list.get(1+i)+"ms");
				measurementStatusWriter(list.get(2+i), "Measurement Status Bits : ");
				writer.write("Measurement Status Bits Enabled: "+list.get(3+i));
				systemStatusWriter(list.get(4+i), "System Status Bits : ");
				writer.write("System Status Bits Enabled : "+list.get(5+i));
				flagWriter(list.get(6+i),"Digital Flags : ");
				writer.write("Digital Flags Enabled : "+list.get(7+i));
				writer.write("Parameter Set Bits : "+bitDemod(Integer.parseInt(list.get(8+i))));
				writer.write("Parameter Set Bits Enabled : "+list.get(9+i));
				writer.write("");
				out++;
			}
		} catch (Exception ex) {
			
			ex.printStackTrace();
		}
	}
	/**
	 * Keys 0 to 19 hold user-constant name/value pairs, and keys 20 to 25 hold the types of
	 * function blocks 1 to 6. Each block's configuration is decoded into a slot by
	 * conv.convertInt.
	 */
	public void writeCc(Map<Integer, String> list){
		// The six slots are built before the try, so an exception in convertInt reaches the caller
		// instead of being printed.
		Map<Integer, long[]> slots = new HashMap<Integer, long[]>();
		for (int i =0; i<6; i++){
			slots.put(i, conv.convertInt(list, i));
		}
		int currslot =0;
		try {
			writer.write("----- User Constants : -----");
			int b =1;
			// Ten constants: i runs 0, 2, ..., 18, with the name at the even key and the value at
			// the next odd key.
			for(int i=0; i<19; i += 2){
				writer.write("User Constant "+b +" Name : "+list.get(0+i)+"         Value : "+list.get(1+i));
				b++;
			}
			writer.write("");
			writer.write("------ Calculated Channels : -----");
			// block and currslot advance together, so the type at key 20+n is paired with slot n.
			// A type code without a case prints only its type name. Any exception inside a case
			// ends all remaining blocks through the catch.
			for(int block =20; block<26; block++){
				writer.write("Function Block : "+ FunctionBlockTypes.valueOf(Integer.parseInt(list.get(block))));
				switch(list.get(block)){
					case "2":
						writer.write("y = x1x2x3x4 + x5x6 + x7x8 + x9x10");
						List<String> add = conv.adderMultDivInOut(slots.get(currslot));
						int idxadd = 1;
						// The decoded list holds the inputs in reverse order: X1 is element 10 and
						// X10 is element 1, with the output at element 0.
						for(int i=10; i>0; i--){
							writer.write("Input X"+idxadd+" : "+add.get(i));
							idxadd++;
						}
						writer.write("Output Y : "+add.get(0));
						add.clear();
						break;
					case "3":
						List<String> logic = conv.logicModule(slots.get(currslot));
						// Elements 0 and 1 are the gate modes, elements 2 to 5 are inputs X1 to
						// X4, and elements 6 to 9 are outputs Y1 to Y4.
						writer.write("Gate 1 Mode : "+logic.get(0));
						writer.write("Gate 2 Mode : "+logic.get(1));
						for(int i=1; i<5;i++){
							writer.write("Input X"+i+" : "+logic.get(i+1));
						}
						for(int i=1; i<5;i++){
							writer.write("Output Y"+i+" : "+logic.get(i+5));
						}
						logic.clear();
						break;
					case "4":
						writer.write("y = (x1x2 + x3x4 + x5x6)/(x7 + x8 + x9)");
						writer.write("z = modulo((x1x2 + x3x4 + x5x6)/(x7 + x8 + x9))");
						List<String> div = conv.adderMultDivInOut(slots.get(currslot));
						int idxdiv = 1;
						// Same decoder as the adder: nine inputs from elements 10 down to 2, then
						// the quotient at element 1 and the remainder at element 0.
						for(int i=10; i>1; i--){
							writer.write("Input X"+idxdiv+" : "+div.get(i));
							idxdiv++;
						}
						writer.write("Quotient Y : "+div.get(1));
						writer.write("Remainder Z : "+div.get(0));
						div.clear();
						break;
					case "5":
						List<String> sign = conv.signalGenerator(slots.get(currslot));
						writer.write("Start/Stop With : "+sign.get(3));
						int signm=Integer.parseInt(sign.get(4));
						// Throughout these blocks, a level flag of 0 prints as High Level and any
						// other value as Low Level.
						if(signm==0){
							writer.write("Start on : High Level");
						}
						else {
							writer.write("Start on : Low Level");
						}
						writer.write("Function : "+sign.get(5));
						writer.write("Frequency : "+sign.get(0));
						writer.write("Amplitude : "+sign.get(1));
						writer.write("Offset : "+sign.get(2));
						writer.write("Y Out : "+sign.get(6));
						sign.clear();
						break;
					case "6":
						List<String> inout = conv.matrixIn(slots.get(currslot));
						writer.write("y1 = a11x1 + a12x2 + a13x3 + a14x4 + a15x5 + a16x6");
						writer.write("y2 = a21x1 + a22x2 + a23x3 + a24x4 + a25x5 + a26x6");
						writer.write("y3 = a31x1 + a32x2 + a33x3 + a34x4 + a35x5 + a36x6");
						writer.write("y4 = a41x1 + a42x2 + a43x3 + a44x4 + a45x5 + a46x6");
						writer.write("y5 = a51x1 + a52x2 + a53x3 + a54x4 + a55x5 + a56x6");
						writer.write("y6 = a61x1 + a62x2 + a63x3 + a64x4 + a65x5 + a66x6");
						// Elements 0 to 5 are the six inputs and elements 6 to 11 the outputs,
						// which are numbered 1 to 6 by subtracting 5.
						for (int x =0; x<6; x++){
							writer.write("Input "+(x+1)+": "+inout.get(x));
						}
						for(int x=6; x<12; x++){
							writer.write("Output "+(x-5)+": "+inout.get(x));
						}
						float [] coefficients = conv.matrixCoef(slots.get(currslot));
						writer.write("Coefficients:");
						for(int i =0; i<6; i++){
							for(int j =0; j<6; j++){
								// Coefficients are stored row by row, six per row, so aij sits at
								// index 6*(i-1)+(j-1). For example, a23 reads index 8.
								writer.write("a"+(1+i)+""+(1+j)+": "+coefficients[6*i+j] + "\t");
							}
						}
						inout.clear();
						break;
					case "7":
						// Cases 7 and 8 both decode with cartToPolInOut. Only the labels given to
						// its four elements differ.
						List<String> c2p = conv.cartToPolInOut(slots.get(currslot));
						writer.write("Input X : "+c2p.get(0));
						writer.write("Input Y : "+c2p.get(1));
						writer.write("Angle in ° : "+c2p.get(2));
						writer.write("Radius : "+c2p.get(3));
						c2p.clear();
						break;
					case "8":
						List<String> p2c = conv.cartToPolInOut(slots.get(currslot));
						writer.write("Angle in ° : "+p2c.get(0));
						writer.write("Radius : "+p2c.get(1));
						writer.write("X : "+p2c.get(2));
						writer.write("Y : "+p2c.get(3));
						p2c.clear();
						break;
					case "9":
						List<String> val = conv.timeWidthMeasure(slots.get(currslot));
						writer.write("Start With : "+val.get(0));
						writer.write("Stop With : "+val.get(1));
						writer.write("Enable by : "+val.get(2));
						// Elements 3, 4 and 5 are parsed as integers for the start level, stop
						// level and retrigger flag.
						int cond = Integer.parseInt(val.get(3));
						if(cond==0){
							writer.write("Start on : High Level");
						}
						else{
						writer.write("Start on : Low Level");
						}
						cond = Integer.parseInt(val.get(4));
						if(cond==0){
							writer.write("Stop on : High Level");
						}
						else {
							writer.write("Stop on : Low Level");
						}
						writer.write("Result Type : "+val.get(6));
						cond = Integer.parseInt(val.get(5));
						if(cond==0){
							writer.write("Retriggerable : No");
						}
						else {
							writer.write("Retriggerable : Yes");
						}
						writer.write("Result : "+val.get(7));
						val.clear();
						break;
					case "10":
						List<String> pwcin = conv.pwcIn(slots.get(currslot));
						writer.write("Input : "+pwcin.get(1));
						writer.write("Hold Channel : "+pwcin.get(0));
						writer.write("Hold By : "+pwcin.get(6));
						writer.write("Reset By : "+pwcin.get(7));
						// Mode 0 prints as maximum hold. Elements 4 and 5 hold the hold and reset
						// level flags.
						int mode =Integer.parseInt(pwcin.get(9));
						int invhold = Integer.parseInt(pwcin.get(4));
						int invres = Integer.parseInt(pwcin.get(5));
						if(mode==0){
							writer.write("Mode : Maximum Value");
						}
						else {
							writer.write("Mode : Minimum Value");
						}
						if(invhold==0){
							writer.write("Hold on : High Level");
						}
						else {
							writer.write("Hold on : Low Level");
						}
						if(invres==0){
							writer.write("Reset on : High Level");
						}
						else {
							writer.write("Reset on : Low Level");
						}
						writer.write("Peak Value : "+pwcin.get(3));
						writer.write("Captured Value : "+pwcin.get(2));
						writer.write("Peak Flag : "+pwcin.get(8));
						pwcin.clear();
						break;
					case "11":
						List<String> count = conv.counterInOut(slots.get(currslot));
						writer.write("Input : "+count.get(9));
						writer.write("Start/Stop With : "+count.get(8));
						writer.write("Reset By : "+count.get(7));
						writer.write("Mode : "+count.get(2));
						writer.write("Timeout after : "+count.get(1));
						writer.write("Threshold Value For Flag : "+count.get(0));
						// Elements 5 and 4 give the start and reset level flags. The other
						// elements are printed as text.
						int so = Integer.parseInt(count.get(5));
						int ro = Integer.parseInt(count.get(4));
						if(so==0){
							writer.write("Start on : High Level");
						}
						else {
							writer.write("Start on : Low Level");
						}
						if(ro==0){
							writer.write("Reset on : High Level");
						}
						else {
							writer.write("Reset on : Low Level");
						}
						writer.write("Counter Value : "+count.get(3));
						writer.write("Threshold Flag : "+count.get(6));
						count.clear();
						break;
					case "12":
						List<String> atm = conv.automaticMeanInOut(slots.get(currslot));
						// The timing values come from a separate short array: measurement delay
						// and time at indices 0 and 1, zero-tracking delay and time at 2 and 3.
						// Element 12 of atm is the start level and element 13 the ready flag's
						// index.
						short [] atmp = conv.automaticMeanGetParam(slots.get(currslot));
						int atmode = Integer.parseInt(atm.get(12));
						writer.write("Input : "+atm.get(0));
						writer.write("Threshold : "+atm.get(1));
						writer.write("Enable By : "+atm.get(11));
						writer.write("Start Measure With : "+atm.get(10));
						writer.write("Start Zeroing With : "+atm.get(9));
						writer.write("Measurement Delay : "+atmp[0]);
						writer.write("Measurement Time : "+atmp[1]);
						if(atmode==0){
							writer.write("Start on : High Level");
						}
						else {
							writer.write("Start on : Low Level");
						}
						writer.write("Zero Tracking Delay : "+atmp[2]);
						writer.write("Zero Tracking Time : "+atmp[3]);
						writer.write("Measured Value : "+atm.get(8));
						writer.write("Maximum Value : "+atm.get(6));
						writer.write("Minimum Value : "+atm.get(5));
						writer.write("Peak To Peak Value : "+atm.get(4));
						writer.write("Mean Value : "+atm.get(7));
						writer.write("Offset : "+atm.get(3));
						writer.write("Ready-Flag : "+DigiFlagMask.valueOf(Integer.parseInt(atm.get(13))));
						writer.write("Status : "+atm.get(2));
						atm.clear();
						break;
					case "13":
						List<String> tim = conv.timerConfig(slots.get(currslot));
						writer.write("Start/Stop With : "+tim.get(1));
						writer.write("Enable By : "+tim.get(0));
						writer.write("Interval : "+tim.get(7));
						writer.write("Pulse Length : "+tim.get(8));
						// Element 6 selects continuous (0) or single shot. Elements 3, 4 and 5 are
						// the start, enable and active-flag levels.
						int cond1 = Integer.parseInt(tim.get(6));
						if(cond1==0){
							writer.write("Type : Continuous");
						}
						else {
							writer.write("Type : Single Shot");
						}
						cond1 =Integer.parseInt(tim.get(3));
						if(cond1==0){
							writer.write("Start on : High Level");
						}
						else {
							writer.write("Start on : Low Level");
						}
						cond1 =Integer.parseInt(tim.get(4));
						if(cond1==0){
							writer.write("Enable on : High Level");
						}
						else {
							writer.write("Enable on : Low Level");
						}
						cond1 =Integer.parseInt(tim.get(5));
						if(cond1==0){
							writer.write("Active Timer Flag : High Level");
						}
						else {
							writer.write("Active Timer Flag : Low Level");
						}
						writer.write("Timer Flag : "+tim.get(2));
						writer.write("Time [ms] : "+tim.get(9));
						tim.clear();
						break;
					case "14":
						List<String> pid = conv.pidContr(slots.get(currslot));
						writer.write("Setpoint : "+pid.get(6));
						writer.write("Process Value : "+pid.get(5));
						writer.write("Kp : "+pid.get(4));
						writer.write("Ti : "+pid.get(3));
						writer.write("Td : "+pid.get(2));
						writer.write("Y-Default : "+pid.get(1));
						writer.write("Start/Stop with : "+pid.get(10));
						writer.write("Enable by : "+pid.get(11));
						writer.write("Ymax : "+pid.get(8));
						writer.write("Ymin : "+pid.get(7));
						writer.write("Y Regulating Variable : "+pid.get(0));
						writer.write("Min/Max Flag : "+pid.get(9));
						pid.clear();
						break;
					case "15":
						List<String> inoutputs = conv.tolWinIn(slots.get(currslot));
						writer.write("Input Channel: "+inoutputs.get(0));
						writer.write("Hold Channel : "+inoutputs.get(1));
						writer.write("Start With : "+inoutputs.get(11));
						writer.write("Stop With : "+inoutputs.get(12));
						writer.write("Threshold High Out: "+inoutputs.get(2));
						writer.write("Threshold Low Out: "+inoutputs.get(3));
						writer.write("Maximum Value : "+inoutputs.get(4));
						writer.write("Minimum Value : "+inoutputs.get(5));
						writer.write("Peak To Peak Value : "+inoutputs.get(6));
						writer.write("Mean Value : "+inoutputs.get(9));
						writer.write("Duration : "+inoutputs.get(10));
						writer.write("Captured At Max : "+inoutputs.get(7));
						writer.write("Captured At Min : "+inoutputs.get(8));
						writer.write("Threshold High Out: "+inoutputs.get(13));
						writer.write("Threshold Low Out: "+inoutputs.get(14));
						inoutputs.clear();
						break;
					case "16":
						// trgIn returns raw shorts that are turned into names here. getHysteresis
						// takes no slot argument and is called right after trgIn; its elements 0
						// and 1 go with thresholds 1 and 2.
						List<Short> tgr = conv.trgIn(slots.get(currslot));
						float [] hysts = conv.getHysteresis();
						writer.write("Input : "+ Channels.valueOf((tgr.get(3))));
						writer.write("Threshold 1 : "+Channels.valueOf(tgr.get(2)));
						writer.write("Threshold 2 : "+Channels.valueOf(tgr.get(1)));
						writer.write("Hysteresis 1 : "+hysts[0]);
						writer.write("Mode Threshold 1 : "+TriggerMode.valueOf(tgr.get(0)));
						writer.write("Hysteresis 2 : "+hysts[1]);
						writer.write("Mode Threshold 2 : "+TriggerMode.valueOf(tgr.get(4)));
						writer.write("Trigger Flag 1 : "+DigiFlagMask.valueOf(tgr.get(6)));
						writer.write("Trigger Flag 2 : "+DigiFlagMask.valueOf(tgr.get(5)));
						tgr.clear();
						break;
					case "17":
						// Physical-work elements are printed in reverse index order, from force at
						// element 5 down to displacement max at element 0.
						List<String> phw = conv.physicalWorkInOut(slots.get(currslot));
						writer.write("Force : "+phw.get(5));
						writer.write("Distance : "+phw.get(4));
						writer.write("Start With : "+phw.get(7));
						writer.write("Stop With : "+phw.get(6));
						writer.write("Work : "+phw.get(3));
						writer.write("Work Max : "+phw.get(2));
						writer.write("Force Max : "+phw.get(1));
						writer.write("Displacement Max : "+phw.get(0));
						phw.clear();
						break;
				}
				writer.write("");
				currslot++;
			}
		} catch (Exception ex) {
			
			ex.printStackTrace();
		}
	}
	/**
	 * Lists the names of the set bits in a decimal mask string, starting with the lowest bit, with
	 * bit n named by DigiFlagMask.valueOf(n). For example, 5 is 101 in binary, so flags 0 and 2
	 * are written. A null or non-numeric value throws before the label is written, and the catch
	 * leaves the whole line out.
	 */
	public void flagWriter(String value, String label){
		
		 try {
			BigInteger number = new BigInteger(value);
			char [] bits = number.toString(2).toCharArray();
			if(bits.length > 31){
				bits[31]='\0';
			}
			writer.writeF(label);
			int idx=0;
			// i walks the binary string from its right end, so idx equals the bit's exponent.
			for(int i=bits.length-1; i>=0; i--){
				if(bits[i]-48==1){
					writer.writeF(DigiFlagMask.valueOf(idx) + ", ");
				}
				idx++;
			}
			// Only zero gives the one-digit string 0, so -- marks an empty mask. Any nonzero mask
			// starts with 1.
			if(bits.length==1){
				if(bits[0]-48 == 0){
					writer.writeF("--");
				}
			}
			writer.write("");
		} catch (Exception ex) {
			
			ex.printStackTrace();
		}
	}
	
	/**
	 * Same decoding as flagWriter, but bit n is named with Channels.valueOf(n).
	 */
	public void measurementStatusWriter(String value, String label){
		
		 try {
			BigInteger number = new BigInteger(value);
			char [] bits = number.toString(2).toCharArray();
			if(bits.length > 31){
				bits[31]='\0';
			}
			writer.writeF(label);
			int idx=0;
			for(int i=bits.length-1; i>=0; i--){
				if(bits[i]-48==1){
					writer.writeF(Channels.valueOf(idx) + ", ");
				}
				idx++;
			}
			if(bits.length==1){
				if(bits[0]-48 == 0){
					writer.writeF("--");
				}
			}
			writer.write("");
		} catch (Exception ex) {
			
			ex.printStackTrace();
		}
	}
	
	/**
	 * Same decoding as flagWriter, with bit n named by SystemStatus.valueOf(n).
	 */
	public void systemStatusWriter(String value, String label){
		
		 try {
			BigInteger number = new BigInteger(value);
			char [] bits = number.toString(2).toCharArray();
			if(bits.length > 31){
				bits[31]='\0';
			}
			writer.writeF(label);
			int idx=0;
			for(int i=bits.length-1; i>=0; i--){
				if(bits[i]-48==1){
					writer.writeF(SystemStatus.valueOf(idx) + ", ");
				}
				idx++;
			}
			if(bits.length==1){
				if(bits[0]-48 == 0){
					writer.writeF("--");
				}
			}
			writer.write("");
		} catch (Exception ex) {
			
			ex.printStackTrace();
		}
	}
	/**
	 * Returns the 1-based positions of the set bits, lowest first. For example, 6 is 110, so the
	 * bits are collected as 0, 1, 1 and the result is [2, 3]. Zero gives [0]. For a negative
	 * number i%2 is never 1, so it also gives [0].
	 */
	public static List<Integer> bitDemod (int i){
		List<Integer> bits = new ArrayList<Integer>();
		List<Integer> positions = new ArrayList<Integer>();
		while(i!=0){
			bits.add(i%2);
			i /=2;
		}
		
		for(int x =0; x<bits.size();x++){
			if(bits.get(x)==1){
				positions.add(x+1);
			}
		}
		if(positions.isEmpty()){
			positions.add(0);
		}
		return positions;
	}
	/**
	 * Passes the ending straight to the shared Writer's setFileEnding; nothing else in this class
	 * reads it.
	 */
	public void setFileEnd(String end){
		writer.setFileEnding(end);
	}
}
