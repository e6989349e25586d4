/*
 * Builds one toolbar command set holding four commands, then merges them into a destination
 * handler's arrays and rebases the global index constants to match. The constructor fills CmdSets
 * and CmdLin at the slots named by MyGlb constants. On its first call, AppendTo copies these
 * entries into Dst and numbers each one after whatever Dst already holds, recording that distance
 * as CMDS_OFFSET and CMD_OFFSET. The two Shift methods then use reflection to add those offsets to
 * the matching public int fields of MyGlb, so later lookups by constant land on the appended
 * slots. writeObject and readObject save and restore the offsets and the shared FilledTo marks,
 * first undoing any shift already applied and then applying the stored one.
 */
import com.progamma.is.ACommand;
import com.progamma.is.CmdHandler;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;

public final class MyCmdHandler extends CmdHandler implements Serializable {
	// RICORDARSI DI METTERE 1 COME PRIMO INDICE DE COMMANDSETS e di conseguenza AUMENTA MAX_COMMAND_SETS
	public MyCmdHandler(WebEntryPoint entryPoint)
	{
		// Every slot written below is indexed by a current MyGlb constant. Once AppendTo has
		// shifted the constants, these writes land at the rebased positions that its later copies
		// expect.
		super(entryPoint);

		CmdSets[MyGlb.CMDS_MENU] = new ACommand(); 		 
		CmdSets[MyGlb.CMDS_MENU].iGuid = "81D6AD55-362D-4909-9E82-41AC11C156C3";
		CmdSets[MyGlb.CMDS_MENU].Accell = "N";
		CmdSets[MyGlb.CMDS_MENU].Index = MyGlb.CMDS_MENU;
		CmdSets[MyGlb.CMDS_MENU].InitStatus(true, true, false);
		// The count of four matches the four AddCommand calls that follow.
		CmdSets[MyGlb.CMDS_MENU].SetNumCommands( 4 );
		CmdSets[MyGlb.CMDS_MENU].Caption = "Menu";
		CmdSets[MyGlb.CMDS_MENU].ToolTip = "Quali comandi saranno contenuti qui?";
		CmdSets[MyGlb.CMDS_MENU].Level = 1;
		CmdSets[MyGlb.CMDS_MENU].IsCmdSet = true;
		CmdSets[MyGlb.CMDS_MENU].IsMenu = false;
		CmdSets[MyGlb.CMDS_MENU].IsToolbar = true;
		CmdSets[MyGlb.CMDS_MENU].ShowNames = false;
		CmdSets[MyGlb.CMDS_MENU].set_ClassName("pull-left left-commandset");
		CmdSets[MyGlb.CMDS_MENU].Code = "MENU";
		
		// ELENCO DEI COMANDI (COMMAND LINE)
			  
		CmdLin[MyGlb.CMD_CREAASSENZA] = new ACommand();
		// Each command is added to the set and is also given the set as Parent, so the link exists
		// in both directions. The same property block repeats for all four commands, differing
		// only in key, GUID, captions, tool name and index.
		CmdSets[MyGlb.CMDS_MENU].AddCommand(CmdLin[MyGlb.CMD_CREAASSENZA]); 
		CmdLin[MyGlb.CMD_CREAASSENZA].Parent = CmdSets[MyGlb.CMDS_MENU];
		CmdLin[MyGlb.CMD_CREAASSENZA].Accell = "A";  
		CmdLin[MyGlb.CMD_CREAASSENZA].iGuid = "C24B694A-9ECF-4D3E-987D-940403CC8D53"; 
		CmdLin[MyGlb.CMD_CREAASSENZA].Caption = "Crea Assenza";
		CmdLin[MyGlb.CMD_CREAASSENZA].ToolTip = "";
	    CmdLin[MyGlb.CMD_CREAASSENZA].RequireConfirmation = false; 
	    CmdLin[MyGlb.CMD_CREAASSENZA].IsMenu = false;  
	    CmdLin[MyGlb.CMD_CREAASSENZA].IsToolbar = true;
	    CmdLin[MyGlb.CMD_CREAASSENZA].ShowNames = false;
	    CmdLin[MyGlb.CMD_CREAASSENZA].ToolName = "Crea";
	    CmdLin[MyGlb.CMD_CREAASSENZA].UseHilight = false;
		CmdLin[MyGlb.CMD_CREAASSENZA].Code = "CREAASSENZA";
		CmdLin[MyGlb.CMD_CREAASSENZA].Index = MyGlb.CMD_CREAASSENZA;
		CmdLin[MyGlb.CMD_CREAASSENZA].Level = 2;
		CmdLin[MyGlb.CMD_CREAASSENZA].InitStatus(true,true,false);
	    
		CmdLin[MyGlb.CMD_TUTTELEASSEN] = new ACommand();
		CmdSets[MyGlb.CMDS_MENU].AddCommand(CmdLin[MyGlb.CMD_TUTTELEASSEN]); 
		CmdLin[MyGlb.CMD_TUTTELEASSEN].Parent = CmdSets[MyGlb.CMDS_MENU];
		CmdLin[MyGlb.CMD_TUTTELEASSEN].Accell = "T";  
		CmdLin[MyGlb.CMD_TUTTELEASSEN].iGuid = "EE7FE804-7BC4-49E9-9826-51A13DA3CC53"; 
		CmdLin[MyGlb.CMD_TUTTELEASSEN].Caption = "Tutte le assenze";
		CmdLin[MyGlb.CMD_TUTTELEASSEN].ToolTip = "";
	    CmdLin[MyGlb.CMD_TUTTELEASSEN].RequireConfirmation = false; 
	    CmdLin[MyGlb.CMD_TUTTELEASSEN].IsMenu = false;  
	    CmdLin[MyGlb.CMD_TUTTELEASSEN].IsToolbar = true;
	    CmdLin[MyGlb.CMD_TUTTELEASSEN].ShowNames = false;
	    CmdLin[MyGlb.CMD_TUTTELEASSEN].ToolName = "Tutte";
	    CmdLin[MyGlb.CMD_TUTTELEASSEN].UseHilight = false;
		CmdLin[MyGlb.CMD_TUTTELEASSEN].Code = "TUTTELEASSEN";
		CmdLin[MyGlb.CMD_TUTTELEASSEN].Index = MyGlb.CMD_TUTTELEASSEN;
		CmdLin[MyGlb.CMD_TUTTELEASSEN].Level = 2;
		CmdLin[MyGlb.CMD_TUTTELEASSEN].InitStatus(true,true,false);
	    
		CmdLin[MyGlb.CMD_LEMIEASSENZE] = new ACommand();
		CmdSets[MyGlb.CMDS_MENU].AddCommand(CmdLin[MyGlb.CMD_LEMIEASSENZE]); 
		CmdLin[MyGlb.CMD_LEMIEASSENZE].Parent = CmdSets[MyGlb.CMDS_MENU];
		CmdLin[MyGlb.CMD_LEMIEASSENZE].Accell = "L";  
		CmdLin[MyGlb.CMD_LEMIEASSENZE].iGuid = "F7314399-F3DE-42C6-86EE-012E3F91C5A0"; 
		CmdLin[MyGlb.CMD_LEMIEASSENZE].Caption = "Le mie assenze";
		CmdLin[MyGlb.CMD_LEMIEASSENZE].ToolTip = "";
	    CmdLin[MyGlb.CMD_LEMIEASSENZE].RequireConfirmation = false; 
	    CmdLin[MyGlb.CMD_LEMIEASSENZE].IsMenu = false;  
	    CmdLin[MyGlb.CMD_LEMIEASSENZE].IsToolbar = true;
	    CmdLin[MyGlb.CMD_LEMIEASSENZE].ShowNames = false;
	    CmdLin[MyGlb.CMD_LEMIEASSENZE].ToolName = "Le";
	    CmdLin[MyGlb.CMD_LEMIEASSENZE].UseHilight = false;
		CmdLin[MyGlb.CMD_LEMIEASSENZE].Code = "LEMIEASSENZE";
		CmdLin[MyGlb.CMD_LEMIEASSENZE].Index = MyGlb.CMD_LEMIEASSENZE;
		CmdLin[MyGlb.CMD_LEMIEASSENZE].Level = 2;
		CmdLin[MyGlb.CMD_LEMIEASSENZE].InitStatus(true,true,false);
	    
		CmdLin[MyGlb.CMD_CONFIGURATIO] = new ACommand();
		CmdSets[MyGlb.CMDS_MENU].AddCommand(CmdLin[MyGlb.CMD_CONFIGURATIO]); 
		CmdLin[MyGlb.CMD_CONFIGURATIO].Parent = CmdSets[MyGlb.CMDS_MENU];
		CmdLin[MyGlb.CMD_CONFIGURATIO].Accell = "C";  
		CmdLin[MyGlb.CMD_CONFIGURATIO].iGuid = "4C40BF3F-D369-4CA6-8719-38703481CB8C"; 
		CmdLin[MyGlb.CMD_CONFIGURATIO].Caption = "Configurazione";
		CmdLin[MyGlb.CMD_CONFIGURATIO].ToolTip = "";
	    CmdLin[MyGlb.CMD_CONFIGURATIO].RequireConfirmation = false; 
	    CmdLin[MyGlb.CMD_CONFIGURATIO].IsMenu = false;  
	    CmdLin[MyGlb.CMD_CONFIGURATIO].IsToolbar = true;
	    CmdLin[MyGlb.CMD_CONFIGURATIO].ShowNames = false;
	    CmdLin[MyGlb.CMD_CONFIGURATIO].ToolName = "Configur...";
	    CmdLin[MyGlb.CMD_CONFIGURATIO].UseHilight = false;
		CmdLin[MyGlb.CMD_CONFIGURATIO].Code = "CONFIGURATIO";
		CmdLin[MyGlb.CMD_CONFIGURATIO].Index = MyGlb.CMD_CONFIGURATIO;
		CmdLin[MyGlb.CMD_CONFIGURATIO].Level = 2;
		CmdLin[MyGlb.CMD_CONFIGURATIO].InitStatus(true,true,false);
	    
		entryPoint.MenuType = 3;
	   	// ResetRoles runs last, after all four commands exist.
	   	ResetRoles(entryPoint);
	}

	// Appends this handler's command sets and commands to Dst, renumbering them on first use
	public void AppendTo(CmdHandler Dst)
	{
		int i,idx,k; 
		ACommand c;
		// An empty source array leaves Dst's command sets untouched; the same holds for commands
		// further down.
		if (CmdSets.length>0)
		{
			// Copio di bloc e nn sviluppo i nomi
			if (CMDS_OFFSET==-1)
			{
				// On the first append, numbering starts after the larger of Dst's current length
				// and the shared high-water mark, and never below 1, so slot 0 stays unused.
				// Example: Dst length 3, FilledTo[0] 3 and source length 2 give k 3 and a new
				// array of 3+2-1 = 4.
				k = Math.max(Dst.CmdSets.length, CmdHandler.FilledTo[0]);
				if (k==0) k = 1;
				c = null;
				ACommand oldCmdSets[] = Dst.CmdSets;
				// Source slot 0 is not copied, hence the minus one.
				Dst.CmdSets = new ACommand[k+CmdSets.length-1];
				System.arraycopy(oldCmdSets,0,Dst.CmdSets,0, oldCmdSets.length);
				idx = k;
				for (i = 1; i<CmdSets.length; i++) {
					c = CmdSets[i];
	                if (c!= null) {
	                	// Only positive form references are moved by the owner's form offset; zero
	                	// and negative values are kept as they are.
	                	if (c.IdxForm>0) {
	                		c.IdxForm += MainFrm.CompOwner.iFrmOffs.intValue();
	                	}
	                	// A null slot is skipped without consuming an index, so idx counts only
	                	// the entries actually copied. In the example, MENU becomes index 3.
	                	c.Index = idx;
	        			Dst.CmdSets[idx++] = c;
	                }
				}
			}
			else
			{
				// On later appends the constants are already shifted, so the constructor has
				// placed its entries at their final slots. They are copied to the same positions,
				// from CMDS_OFFSET+1 onward.
				ACommand oldCmdSets[] = Dst.CmdSets;
				Dst.CmdSets = new ACommand[Math.max(CmdSets.length,oldCmdSets.length)];
				System.arraycopy(oldCmdSets,0,Dst.CmdSets,0, oldCmdSets.length);
				System.arraycopy(CmdSets,CMDS_OFFSET+1,Dst.CmdSets,CMDS_OFFSET+1, CmdSets.length-(CMDS_OFFSET+1));
			}
	        // FilledTo is static in CmdHandler and shared by every handler, so the next handler's
	        // first append starts past this one.
	        CmdHandler.FilledTo[0] = Math.max(Dst.CmdSets.length, CmdHandler.FilledTo[0]);
			if (CMDS_OFFSET==-1)
			{
				// The offset is read only after renumbering, so it equals the new index of slot 1
				// minus one. In the example that is 3-1 = 2, and the shift turns CMDS_MENU and
				// MAX_COMMAND_SETS from 1 into 3. Once set, every later AppendTo takes the else
				// branch.
				CMDS_OFFSET = CmdSets[1].Index-1;
				ShiftStaticConstCmdSet(this.MainFrm);
			}
		}
		if (CmdLin.length>0)
		{
			// Copio di bloc e nn sviluppo i nomi
			if (CMD_OFFSET==-1)
			{
				// Commands follow the same scheme. With four commands in slots 1 to 4 and a
				// Dst.CmdLin of length 5, they become indexes 5 to 8, CMD_OFFSET becomes 4, and
				// MAX_COMMANDS goes from 4 to 8.
				k = Math.max(Dst.CmdLin.length, CmdHandler.FilledTo[1]);
				if (k==0) k = 1;
				c = null;
				ACommand oldCmdLin[] = Dst.CmdLin;
				Dst.CmdLin = new ACommand[k+CmdLin.length-1];
				System.arraycopy(oldCmdLin,0,Dst.CmdLin,0, oldCmdLin.length);
				idx = k;
				for (i = 1; i<CmdLin.length; i++) {
					c = CmdLin[i];
	                if (c!= null) {
	                	if (c.IdxForm>0) {
	                		c.IdxForm += MainFrm.CompOwner.iFrmOffs.intValue();
	                	}
	                	c.Index = idx;
	        			Dst.CmdLin[idx++] = c;
	                }
				}
			}
			else
			{
				ACommand oldCmdLin[] = Dst.CmdLin;
				Dst.CmdLin = new ACommand[Math.max(CmdLin.length,oldCmdLin.length)];
				System.arraycopy(oldCmdLin,0,Dst.CmdLin,0, oldCmdLin.length);
				System.arraycopy(CmdLin,CMD_OFFSET+1,Dst.CmdLin,CMD_OFFSET+1, CmdLin.length-(CMD_OFFSET+1));
			}
	        CmdHandler.FilledTo[1] = Math.max(Dst.CmdLin.length, CmdHandler.FilledTo[1]);
			if (CMD_OFFSET==-1)
			{
				CMD_OFFSET = CmdLin[1].Index-1;
				ShiftStaticConstCmdLin(this.MainFrm);
			}
		}
	}
	/**
	 * Minus one marks that no append has fixed the offset yet. Both fields are static, so all
	 * instances share one offset per array.
	 */
	static int CMDS_OFFSET = -1;
	static int CMD_OFFSET = -1;
	// Set while readObject subtracts a negated offset, which may itself equal -1.
	private static boolean undoShift = false;
	// Adds CMDS_OFFSET to the CMDS_* and MAX_COMMAND_SETS constants of MyGlb
	public static void ShiftStaticConstCmdSet(WebEntryPoint MainFrm) 
	{
		// Runs only once an offset is fixed, or during readObject's undo, where the negated offset
		// may be -1 and would otherwise be read as unset.
		if (CMDS_OFFSET != -1 || undoShift) 
		{
		    try
		    {
		        Field[] props;
		        Field p;
        		String tn;
		        tn = "";
		        if (Glb.ClassWithPackage(MainFrm.getClass()))
		        {
		        	tn = MainFrm.getClass().getPackage().getName()+".";
		        }
		        // MyGlb is looked up by name, prefixed with the entry point's package when
		        // Glb.ClassWithPackage reports true.
		        Class cs = Class.forName(tn+"MyGlb");
		        // getFields returns only public fields, inherited ones from Glb included, and
		        // setInt with a null target works on the static ones.
		        props = cs.getFields();
		        for (int j = 0;j < props.length; j++)
		        {
					p = props[j];
					// The CMDS_ prefix and the CMD_ prefix used below do not overlap, so each
					// constant is shifted by exactly one of the two methods.
					if (p.getName().startsWith("CMDS_") || p.getName().equals("MAX_COMMAND_SETS")) {
						p.setInt(null,p.getInt(null)+CMDS_OFFSET);
					}
		        }		
		    }
		    catch(Exception e)
		    {
		        // A failure is printed and ends the loop, leaving the fields already visited
		        // shifted.
		        e.printStackTrace(System.err);
		    }
		}
	}
	// Adds CMD_OFFSET to the CMD_* and MAX_COMMANDS constants of MyGlb
	public static void ShiftStaticConstCmdLin(WebEntryPoint MainFrm) 
	{
		if (CMD_OFFSET != -1 || undoShift) 
		{
		    try
		    {
		        Field[] props;
		        Field p;
        		String tn;
				tn = "";
                // Same package check as the command-set version.
                if (Glb.ClassWithPackage(MainFrm.getClass()))
                    tn = MainFrm.getClass().getPackage().getName() + ".";

                Class cs = Class.forName(tn+"MyGlb");
		        props = cs.getFields();
		        for (int j = 0;j < props.length; j++)
		        {
					p = props[j];
					// Matches CMD_ names plus MAX_COMMANDS, so the upper bound moves together with
					// the indexes.
					if (p.getName().startsWith("CMD_") || p.getName().equals("MAX_COMMANDS")) {
						p.setInt(null,p.getInt(null)+CMD_OFFSET);
					}
		        }		
		    }
		    catch(Exception e)
		    {
		        e.printStackTrace(System.err);
		    }
		}
	}
	/**
	 * This method is static and takes an extra entry point argument, so Java serialization does
	 * not call it as its readObject hook. The four reads must mirror the order used by
	 * writeObject.
	 */
	public static void readObject(WebEntryPoint MainFrm, ObjectInputStream in) throws Exception
	{
		// Undo comes first: negating the current offset and shifting again returns the constants
		// to their base values, so CMDS_MENU at 3 with offset 2 goes back to 1.
		undoShift = true;
		if (CMDS_OFFSET!=-1) {
			CMDS_OFFSET = -CMDS_OFFSET;
			ShiftStaticConstCmdSet(MainFrm);
		}
		if (CMD_OFFSET!=-1) {
			CMD_OFFSET = -CMD_OFFSET;
			ShiftStaticConstCmdLin(MainFrm);
		}
		undoShift = false;
		// The saved state is applied next. A saved -1 leaves the constants at base and the offset
		// unset, so the next AppendTo renumbers again.
		CMDS_OFFSET = in.readInt();
		CMD_OFFSET = in.readInt();
		CmdHandler.FilledTo[0] = in.readInt();
		CmdHandler.FilledTo[1] = in.readInt();
		MyCmdHandler.ShiftStaticConstCmdSet(MainFrm);
		MyCmdHandler.ShiftStaticConstCmdLin(MainFrm);
	}
	/**
	 * Writes the two offsets and then the two FilledTo marks; readObject reads them back in this
	 * order.
	 */
	public static void writeObject(WebEntryPoint MainFrm, ObjectOutputStream out) throws Exception
	{
		out.writeInt(MyCmdHandler.CMDS_OFFSET);
		out.writeInt(MyCmdHandler.CMD_OFFSET);
		out.writeInt(CmdHandler.FilledTo[0]);
		out.writeInt(CmdHandler.FilledTo[1]);
	}
}
