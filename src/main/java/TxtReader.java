/*
 * Reads the first line of several text files from one extracted folder and pulls values out of it
 * by numeric key. Each method opens its own file, with the file argument as a prefix joined
 * directly to the file name, so it must end with a separator. Most methods remove colons, split
 * the line on double quotes and take the token two places after a key. Missing keys leave empty
 * strings or null slots, and an IOException is printed and the partial result returned. Hex-coded
 * addresses are turned into dotted form by ipAddressBuilder.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TxtReader {

	/**
	 * Prints the first six characters of the second underscore-separated piece of the sample path,
	 * then that piece and the whole path; for a name ending ClipX-1_00bdd4-20181211.zip the piece
	 * is 00bdd4-20181211.zip and its prefix 00bdd4.
	 */
	public void main(String[] args) {
		
		String path = "C:/Users/exampleuser/Documents/ClipX-1_00bdd4-20181211.zip";
		String[] name1 = path.split("_");
		
		System.out.println(name1[1].substring(0,6) + "   " + name1[1] + path);
		
	}
	
	/**
	 * Returns the value after key 25 on the first line of network.txt, printing each token with
	 * its position while searching.
	 */
	public String readName(String file) 
	{
		BufferedReader br = null;
		FileReader fr = null;
		String name="";
		String[] split = new String[50];
		int c=0;
		int found=0;
		
		try {
			 
			fr = new FileReader(file+"network.txt");
			br = new BufferedReader(fr);
			
			String sCurrentLine = br.readLine();
 
			
			if(sCurrentLine==null) 
			{
				br.close();
				return name;
			}
			
			// Colons inside values are removed as well, so a value written 12:34 comes back as
			// 1234.
			sCurrentLine = sCurrentLine.replaceAll(":", "");

			// Example: {"25":"abc"} becomes {"25""abc"} and splits into {, 25, an empty token,
			// abc, }; c is raised before the test, so at key index 1 c is 2 and split[c+1] is
			// split[3], abc.
			split = sCurrentLine.split("\"");
			
			for(String sub : split)
			{
				System.out.println(sub + "   " + c);
				c++;
				if(sub.equals("25"))
				{
					found=1;
					break;
				}
			}
			br.close();
		}catch (IOException e) {
			e.printStackTrace();
		}
		
		// name stays "" when the file is missing, the first line is null or key "25" never occurs.
		if(found==1)
		{
			// If the key is among the last two tokens, split[c+1] is out of range and the
			// ArrayIndexOutOfBoundsException is not caught here.
			System.out.println("Name : " + split[c+1]);
			name = split[c+1];
		}
		return name;
	}
	
	/**
	 * Reads the first line of res_maintenance.txt as a bracketed, comma-separated list of integers
	 * and returns, in file order, the string form of Rights.valueOf for each.
	 */
	public List<String> readPermissions(String file)
	{
		BufferedReader br = null;
		FileReader fr = null;
		
		String[] split = new String[15];

		List<String> set = new ArrayList<String>();
		
		
		try {

			
			fr = new FileReader(file+"res_maintenance.txt");
			br = new BufferedReader(fr);

			// For an empty file readLine gives null, and the replaceAll below then throws
			// NullPointerException, which the IOException handler does not catch.
			String sCurrentLine = br.readLine();

			sCurrentLine = sCurrentLine.replaceAll("\\[", "");
			sCurrentLine = sCurrentLine.replaceAll("\\]", "");
			
			
			
			split = sCurrentLine.split(",");

			// "[]" leaves one empty token and gives an empty list; a single entry such as "[400]" is kept.
			if(!split[0].isEmpty())
			{
				for(String sub : split)
				{
					// parseInt accepts no spaces, so entries must read 1,2 and not 1, 2; anything
					// else throws NumberFormatException.
					set.add(String.valueOf(Rights.valueOf(Integer.parseInt(sub))));
				}
			}

			br.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return set;
	}
	
	/**
	 * Fills slots 0 to 3 with the values of keys 110, 111, 112 and 120 from the first line of
	 * general.txt; an absent key leaves null and a repeated key keeps its last value.
	 */
	public String[] readClipXBus(String file)
	{
		BufferedReader br = null;
		FileReader fr = null;
		
		String[] split = new String[15];
		
		String[] set = new String[4];
		
		
		try {

			int c =0;
			fr = new FileReader(file+"general.txt");
			br = new BufferedReader(fr);

			String sCurrentLine = br.readLine();

			sCurrentLine = sCurrentLine.replaceAll(":", "");

			split = sCurrentLine.split("\"");


			for(String sub : split)
			{
			    // As in readName, c runs one ahead of the token index, so split[c+1] skips the
			    // empty token between the key and its value.
			    c++;
			    switch(sub)
			    {
			    case "110":
			    	 set[0] = split[c+1];
			        break;
			    case "111":
			    	 set[1] = split[c+1];
			    	break;
			    case "112":
			    	 set[2] = split[c+1];
			    	break;
			    case "120":
			    	 set[3] = split[c+1];
			    	break;
			    }
			}
		br.close();
		
		

		} catch (IOException e) {
			e.printStackTrace();
		}
		return set;
	}
	
	/**
	 * Looks up key 100 on the first line of general.txt and returns the string form of the
	 * matching Teds constant.
	 */
	public String readTeds(String file)
	{
		BufferedReader br = null;
		FileReader fr = null;
		

		String[] split = new String[15];
		
	
		int c =0;
		int found=0;
		try {

			fr = new FileReader(file+"general.txt");
			br = new BufferedReader(fr);

			String sCurrentLine = br.readLine();

			sCurrentLine = sCurrentLine.replaceAll(":", "");

			split = sCurrentLine.split("\"");

			

			for(String sub : split)
			{
				c++;
				if(sub.equals("100"))
				{
					found=1;
					break;
				}
			}
			br.close();
		}catch (IOException e) {
			e.printStackTrace();
		}
		
		// As in readName, "" when the file is missing or key "100" never occurs.
		if(found==0)
		{
			return "";
		}
		// Only the last character of the value is parsed, as a decimal digit: a value ending in 3
		// gives Teds.valueOf(3), while a final letter throws NumberFormatException.
		return String.valueOf(Teds.valueOf(Integer.parseInt(split[c+1].substring(split[c+1].length()-1))));
	}
	
	/**
	 * Result slots: 0 raw value of 400, 1 its Fieldbus constant, 2 raw 810, 3 to 5 dotted
	 * addresses of 811 to 813, 6 the decimal value of 800; missing keys leave null.
	 */
	public String[] readFieldBus(String file)
	{
		BufferedReader br = null;
		FileReader fr = null;

		String[] split = new String[5];
		
		String[] values = new String[6];
		
		String[] set = new String[7];
		
		
		try {

			int c =0;
			fr = new FileReader(file+"fieldbus.txt");
			br = new BufferedReader(fr);

			String sCurrentLine = br.readLine();

			sCurrentLine = sCurrentLine.replaceAll(":", "");

			split = sCurrentLine.split("\"");

			// Each token is tested against all six keys, and a repeated key keeps its last value.
			for(String sub : split)
			{
				c++;
				if(sub.equals("400"))
					values[0] = split[c+1];
				if(sub.equals("810"))
					values[1] = split[c+1];
				if(sub.equals("811"))
					values[2] = split[c+1];
				if(sub.equals("812"))
					values[3] = split[c+1];
				if(sub.equals("813"))
					values[4] = split[c+1];
				if(sub.equals("800"))
					values[5] = split[c+1];
			}
		br.close();
		

		} catch (IOException e) {
			e.printStackTrace();
		}
		
		set[0] = values[0];
		// substring(2) drops a two-character prefix before the hex parse: 0x0A gives 0A, then 10,
		// so Fieldbus.valueOf(10).
		if(values[0]!=null) set[1] = String.valueOf(Fieldbus.valueOf(Integer.parseInt(values[0].substring(2), 16)));
		if(values[1]!=null) set[2] = values[1];
		if(values[2]!=null) set[3] = ipAddressBuilder(values[2]);
		if(values[3]!=null) set[4] = ipAddressBuilder(values[3]);
		if(values[4]!=null) set[5] = ipAddressBuilder(values[4]);
		// Same hex parse, stored as a decimal string: 0x1F becomes 31.
		if(values[5]!=null) set[6] = String.valueOf(Integer.parseInt(values[5].substring(2), 16));
		
		return set;
	}
	
	/**
	 * Keys 10 to 14 become dotted addresses in slots 0 to 4, 15 and 600 go raw to slots 5 and 6,
	 * 610 to 619 fill the odd slots 7 to 25 and 620 to 629 the even slots 8 to 26, so 613 lands in
	 * 13 and 623 in 14; slots 27 to 29 stay null, as does every slot for an empty file.
	 */
	public String[] readNetwork(String file)
	{
		BufferedReader br = null;
		FileReader fr = null;
		
		String[] split = new String[50];
		
		String[] set = new String[30];
		
		int c=0;
		try {

			fr = new FileReader(file+"network.txt");
			br = new BufferedReader(fr);

			String sCurrentLine = br.readLine();

			if(sCurrentLine==null) 
			{
				br.close();
				return set;
			}

			sCurrentLine = sCurrentLine.replaceAll(":", "");

			split = sCurrentLine.split("\"");
			

			for(String sub : split)
			{
			    c++;
			    switch(sub)
			    {

			    case "600":
			    	 set[6] = split[c+1];
			        break;
			    case "10":
			    	 set[0] = ipAddressBuilder(split[c+1]);
			    	break;
			    case "11":
			    	 set[1] = ipAddressBuilder(split[c+1]);
			    	break;
			    case "12":
			    	 set[2] = ipAddressBuilder(split[c+1]);
			    	break;
			    case "13":
			    	 set[3] = ipAddressBuilder(split[c+1]);
			    	break;
			    case "14":
			    	 set[4] = ipAddressBuilder(split[c+1]);
			    	break;
			    case "15":
			    	 set[5] = split[c+1];
			    	break;
			    case "610":
			    	 set[7] = split[c+1];
			       break;
			    case "611":
			    	 set[9] = split[c+1];
				       break;
			    case "612":
			    	 set[11] = split[c+1];
				       break;
			    case "613":
			    	 set[13] = split[c+1];
				       break;
			    case "614":
			    	 set[15] = split[c+1];
				       break;
			    case "615":
			    	 set[17] = split[c+1];
				       break;
			    case "616":
			    	 set[19] = split[c+1];
				       break;
			    case "617":
			    	 set[21] = split[c+1];
				     break;
			    case "618":
			    	 set[23] = split[c+1];
				     break;
			    case "619":
			    	 set[25] = split[c+1];
				     break;
			    case "620":
			    	 set[8] = split[c+1];
				     break;
			    case "621":
			    	 set[10] = split[c+1];
				     break;
			    case "622":
			    	 set[12] = split[c+1];
				     break;
			    case "623":
			    	 set[14] = split[c+1];
				     break;
			    case "624":
			    	 set[16] = split[c+1];
				     break;
			    case "625":
			    	 set[18] = split[c+1];
				     break;
			    case "626":
			    	 set[20] = split[c+1];
				     break;
			    case "627":
			    	 set[22] = split[c+1];
				     break;
			    case "628":
			    	 set[24] = split[c+1];
				     break;
			    case "629":
			    	 set[26] = split[c+1];
				     break;
			    }
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return set;
	}


	/**
	 * Returns the values from the first line of monitoring_gui.txt, always followed by "end", even
	 * when the file cannot be read.
	 */
	public List<String> readVisu(String file) {
		
		BufferedReader br = null;

		FileReader fr = null;
		
		String[] split = new String[18];

		List<String> set = new ArrayList<String>();

		try {

			fr = new FileReader(file+"monitoring_gui.txt");
			br = new BufferedReader(fr);

			String sCurrentLine = br.readLine();
			// An empty file holds no visualizations; "end" is still appended below.
			if(sCurrentLine==null) sCurrentLine = "";
			sCurrentLine = sCurrentLine.replaceAll("\\[", "");
			sCurrentLine = sCurrentLine.replaceAll("\\]", "");
			sCurrentLine = sCurrentLine.replaceAll("\"", "");
			sCurrentLine = sCurrentLine.replaceAll("\\}", "");
			// Example: [{"a":1,"b":2}] becomes {a:1,b:2 and splits into an empty chunk and
			// a:1,b:2; its parts a, 1,b and 2 yield 1 and 2 after the leading key is skipped,
			// giving 1, 2, end.
			split = sCurrentLine.split("\\{");
			
			for(String sub : split)
			{
				int c =0;
				// the first ':'-separated part of each entry is the key, the following ones hold the values
				for(String v : sub.split(":"))
				{
					String[] var = v.split(",");
					if(c>0 && !var[0].equals(""))
					{
						set.add(var[0]);
					}
					c++;
				}
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		set.add("end");
		return set;
	}
	
	public String ipAddressBuilder(String hex)
	{
		String bytes = hex.substring(2);
		String[] ip = new String[4];
		for(int z=0;z<4;z++)
		{	
			ip[z] = String.valueOf(Integer.parseInt(bytes.substring(z*2, z*2+2),16));
		}
		String ipadress = ip[0] +"."+ ip[1] +"." + ip[2] + "." + ip[3];
		System.out.println(ipadress);
		return ipadress;
	}
	
}
