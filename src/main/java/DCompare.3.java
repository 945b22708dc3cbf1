import java.util.ArrayList;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Compares two lists of "key=term" entries and prints the result to standard output as a JSON
 * array holding one object; nothing is returned.
 */
public class DCompare {

	private String faultType;
	
	/**
	 * Every entry in stringA and stringB needs an '=' followed by an integer term. The key before
	 * '=' is split on '/', and its first two parts are handled apart from the rest.
	 */
	public void DSpecialCompare(String[] stringA, String[] stringB,String fault){
		
		String[] worktypesFull = stringA;
		String[] worktypesFullDTNF = stringB;
		
		JSONObject showCells = new JSONObject();
		JSONObject shrink = new JSONObject();
		JSONObject shrinkcells = new JSONObject();

		JSONArray shrinkcellstr = new JSONArray(); 
		JSONObject showCellst = new JSONObject();
			
			/*
			 * DORF+DORF 
			 **/
			if(fault.equals("DORF+DORF")){ 
			
				ArrayList<String> listDDB = new ArrayList<String>(); 
				for (int i = 0;i<worktypesFullDTNF.length;i++){
					String[] sb1 = worktypesFullDTNF[i].split("=");
					listDDB.add(sb1[0]);
				}
				
				ArrayList<String> listDDA = new ArrayList<String>(); 
				for (int i = 0;i<worktypesFull.length;i++){
					String[] sa1 = worktypesFull[i].split("=");
					listDDA.add(sa1[0]);
				}
				
				/* A表减B表  */
				ArrayList<String> listDDAtemp = new ArrayList<String>(listDDA); 
				// listDDAtemp keeps every A key because listDDA shrinks in this pass, and the
				// B-minus-A pass below must subtract the full A list.
				for (int i = 0; i < listDDB.size(); i++) {
					 for (int j = 0; j < listDDA.size(); j++) {
						 if (listDDA.get(j).equals(listDDB.get(i))) {
							 listDDA.remove(j);
						 }
					 }
				 } 
				/* B表减A表 */
				for (int i = 0; i < listDDAtemp.size(); i++) {
					 for (int j = 0; j < listDDB.size(); j++) {
						 if (listDDB.get(j).equals(listDDAtemp.get(i))) {
							 listDDB.remove(j);
						 }
					 }
				 }
				
				//A表中B表没有的项
				int x = listDDA.size();
				String[] worktypesFullDI = new String[x];
				for (int i = 0; i < listDDA.size(); i++) {
					worktypesFullDI[i] = listDDA.get(i);
				}
				//B表中A表没有的项
				int y = listDDB.size();
				String[] worktypesFullDR = new String[y];
				for (int i = 0; i < listDDB.size(); i++) {
					worktypesFullDR[i] = listDDB.get(i);
				}	
				
				//A表独有项的完整条目
				ArrayList<String> listDDC = new ArrayList<String>(); 
				// Gathers the full A entries whose key is A-only, ordered first by worktypesFullDI
				// and then by position in worktypesFull. A key repeated in A yields repeated
				// entries.
				for (int i = 0;i<worktypesFullDI.length;i++){
					for (int j = 0;j<worktypesFull.length;j++){
						String[] sc1 = worktypesFull[j].split("=");
						if (sc1[0].equals(worktypesFullDI[i])){
							listDDC.add(worktypesFull[j]);
						}
					}	
				}
				
				int h = listDDC.size();
				String[] worktypesDDC = new String[h];
				for (int i = 0; i < listDDC.size(); i++) {
					worktypesDDC[i] = listDDC.get(i);
				}
				
				/*收缩至： */
				if (worktypesFullDR.length>0){
					
					showCells.put("faultType",faultType);
					
					// q counts equal parts among the first two '/' parts of the first B-only key
					// and the first A-only key; w counts equal parts among the rest. Example:
					// "p/x/5/7" against "p/y/5/7" gives q=1 and w=2.
					int q,w;
					q=0; w=0;
					// worktypesFullDI must not be empty, and its first key needs at least as many
					// '/' parts as worktypesFullDR[0], or the indexing below throws.
					String[] atermallocate = worktypesFullDR[0].split("/");
					String[] btermallocate = worktypesFullDI[0].split("/");

					for(int i=0;i<atermallocate.length;i++){

						if(i<2&&atermallocate[i].equals(btermallocate[i]))
							q++;
						if(i>=2&&atermallocate[i].equals(btermallocate[i]))
							w++;
					}
					
					// True when every part from index 2 on matches, whatever q is. In the example,
					// 4-2=2 equals w, so this branch and the q==1 branch both add entries.
					if(w==btermallocate.length-2){
					
							for (int m=0;m<worktypesDDC.length;m++){
								
								
								String[] sshrink = worktypesDDC[m].split("="); 
							
								shrink.put("cell","all");		
							    shrink.put("term",Integer.valueOf(sshrink[1]));
							    shrink.put("type","shrink");
							    // Only m==0 and m==1 set before/after. Later entries keep the
							    // values from the previous iteration because the same shrink
							    // object is reused.
							    if(m==0){
									shrink.put("before",btermallocate[0]+"/"+btermallocate[1]);
									shrink.put("after",0);
								}
							    if(m==1){
							    	shrink.put("before",btermallocate[1]+"/"+btermallocate[0]);
									shrink.put("after",atermallocate[0]+"/"+atermallocate[1]);
								}
								shrinkcells.put("shrinkresult",shrink); 
								shrinkcellstr.add(shrinkcells);
								showCells.put("shrinkcells",shrinkcellstr);
							
							}
							
						
					}
												
					if(q==2){
						for (int m=0;m<worktypesDDC.length;m++){
							
							
							String[] sshrink = worktypesDDC[m].split("="); 
							String[] sshrinkargs = sshrink[0].split("/");
							
							// cellstr joins the entry's key parts from index 2 on with '/', and
							// exppcellstr joins the same indices of atermallocate. For example,
							// "p/x/5/7" gives cellstr "5/7". atermallocate needs at least as many
							// parts as the entry key.
							String cellstr="";String exppcellstr="";for(int j=2;j<sshrinkargs.length;j++){cellstr += sshrinkargs[j];exppcellstr += atermallocate[j];if(j<sshrinkargs.length-1){cellstr += "/";exppcellstr += "/";}}
						
							FindCells find = new FindCells();
							// The result must be '/'-separated integers, since each piece goes
							// through Integer.valueOf.
							String linecells = find.findCells(cellstr);
						    String[] sshrinkcells = linecells.split("/");
						    
						    if(m==0){
						    	for(int j=0;j<sshrinkcells.length;j++){
									shrink.put("cell",Integer.valueOf(sshrinkcells[j]));		
								    shrink.put("term",Integer.valueOf(sshrink[1]));
								    shrink.put("type","shrink");
									shrink.put("before",btermallocate[0]+"/"+btermallocate[1]);
									shrink.put("after",0);
									shrinkcells.put("shrinkresult",shrink); 
									shrinkcellstr.add(shrinkcells);
									showCells.put("shrinkcells",shrinkcellstr);
								}
						    }
						    
						    // This is computed for every entry but read only when m==1.
						    FindDiffCells finddiff = new FindDiffCells();
							String linecellsdiff = finddiff.findDiffCells(cellstr,exppcellstr);
							String[] sshrinkcellsabb = linecellsdiff.split("/");
							
						    if(m==1){
						    	for(int k=0;k<sshrinkcellsabb.length;k++){
									shrink.put("cell",Integer.valueOf(sshrinkcellsabb[k]));		
								    shrink.put("term",Integer.valueOf(sshrink[1]));
								    shrink.put("type","shrink");
								    shrink.put("before",btermallocate[0]+"/"+btermallocate[1]);
									shrink.put("after",0);
									shrinkcells.put("shrinkresult",shrink); 
									shrinkcellstr.add(shrinkcells);
									showCells.put("shrinkcells",shrinkcellstr);
								}
						    }
						
						}
					}
					
					if(q==1){
					
							for (int m=0;m<worktypesDDC.length;m++){
							
							
								String[] sshrink = worktypesDDC[m].split("="); 
								String[] sshrinkargs = sshrink[0].split("/");
								
								String cellstr="";String exppcellstr="";for(int j=2;j<sshrinkargs.length;j++){cellstr += sshrinkargs[j];exppcellstr += atermallocate[j];if(j<sshrinkargs.length-1){cellstr += "/";exppcellstr += "/";}}
							
								FindCells find = new FindCells();
								String linecells = find.findCells(cellstr);
							    String[] sshrinkcells = linecells.split("/");
							    
							    if(m==0){
							   
							    	for(int j=0;j<sshrinkcells.length;j++){
										shrink.put("cell",Integer.valueOf(sshrinkcells[j]));		
									    shrink.put("term",Integer.valueOf(sshrink[1]));
									    shrink.put("type","shrink");
									    shrink.put("before",btermallocate[0]+"/"+btermallocate[1]);
									    shrink.put("after",0);
										shrinkcells.put("shrinkresult",shrink); 
										shrinkcellstr.add(shrinkcells);
										showCells.put("shrinkcells",shrinkcellstr);
									}
							    }
							    
							    FindDiffCells finddiff1 = new FindDiffCells();
								String linecellsdiff1 = finddiff1.findDiffCells(cellstr,exppcellstr);
								String[] sshrinkcellsbbb = linecellsdiff1.split("/");
								
							    if(m==1){
							    	for(int j=0;j<sshrinkcellsbbb.length;j++){
										shrink.put("cell",Integer.valueOf(sshrinkcellsbbb[j]));		
									    shrink.put("term",Integer.valueOf(sshrink[1]));
									    shrink.put("type","shrink");
									    shrink.put("before",btermallocate[0]+"/"+btermallocate[1]);
										shrink.put("after",0);
										shrinkcells.put("shrinkresult",shrink); 
										shrinkcellstr.add(shrinkcells);
										showCells.put("shrinkcells",shrinkcellstr);
									}
	
							    }
							      
							    if(m==2){
							   
							    	for(int j=0;j<sshrinkcellsbbb.length;j++){
										shrink.put("cell",Integer.valueOf(sshrinkcellsbbb[j]));		
									    shrink.put("term",Integer.valueOf(sshrink[1]));
									    shrink.put("type","shrink");
									    shrink.put("before",btermallocate[0]+"/"+btermallocate[1]);
										shrink.put("after",0);
										shrinkcells.put("shrinkresult",shrink); 
										shrinkcellstr.add(shrinkcells);
										showCells.put("shrinkcells",shrinkcellstr);
									}

							    }
							
							}
						
					}
														
					// This is the string "null", not a JSON null, so readers must compare against
					// the string.
					showCells.put("expandcells","null"); 
				}
				
				if(worktypesFullDR.length==0){

					showCells.put("faultType",faultType);
					for (int m=0;m<worktypesDDC.length;m++){
					
						String[] sshrink2 = worktypesDDC[m].split("="); 
						String[] sshrinkargs2 = sshrink2[0].split("/");
									
						String cellstr="";for(int j=2;j<sshrinkargs2.length;j++){cellstr += sshrinkargs2[j];if(j<sshrinkargs2.length-1)cellstr += "/";}
	
					
						FindCells find = new FindCells();
						String linecells = find.findCells(cellstr);
					    
						// When both leading parts are "1,2,3,4", one entry is added per cell
						// returned by FindCells; otherwise a single "all" entry is added.
						if(sshrinkargs2[0].equals("1,2,3,4")&&sshrinkargs2[1].equals("1,2,3,4")){
							
							String[] sshrincells = linecells.split("/");
						    for(int i=0;i<sshrincells.length;i++){
								shrink.put("cell",Integer.valueOf(sshrincells[i]));		
							    shrink.put("term",Integer.valueOf(sshrink2[1]));
							    shrink.put("type","shrink");
								shrink.put("before",sshrinkargs2[0]+"/"+sshrinkargs2[1]);
								shrink.put("after",0);
								shrinkcells.put("shrinkresult",shrink); 
								shrinkcellstr.add(shrinkcells);
								

							}
					    }
					    else{
					    	shrink.put("cell","all");		
						    shrink.put("term",Integer.valueOf(sshrink2[1]));
						    shrink.put("type","shrink");
							shrink.put("before",sshrinkargs2[0]+"/"+sshrinkargs2[1]);
							shrink.put("after",0);
							shrinkcells.put("shrinkresult",shrink); 
							shrinkcellstr.add(shrinkcells);
					    }
					}
					// This is put once after the loop, so the entries from every m end up in the
					// one array.
					showCells.put("shrinkcells",shrinkcellstr);

					showCells.put("expandcells","null"); 
				}
			
				JSONArray JsonArray1 = new JSONArray(); 						
				JsonArray1.add(showCells);
				// The result is printed rather than returned.
				System.out.println(JsonArray1);
		}	


			/**
			 * LOF+LNF | DORF+CORF | TNF+DORF | TNF+CORF/2 | TNF+TNF/2 | ENF+DORF | CORF+CORF
			 */
		
			if (fault.equals("LOF+LNF")||faultType.equals("DORF+CORF")||faultType.equals("TNF+DORF")||faultType.equals("TNF+CORF/2")||faultType.equals("TNF+TNF/2")
					||faultType.equals("ENF+DORF")||faultType.equals("CORF+CORF")){
				
				ArrayList<String> listDTB = new ArrayList<String>(); 
				for (int i = 0;i<worktypesFullDTNF.length;i++){
					String[] sb1 = worktypesFullDTNF[i].split("=");
					listDTB.add(sb1[0]);
				}
				
				ArrayList<String> listDTA = new ArrayList<String>(); 
				for (int i = 0;i<worktypesFull.length;i++){
					String[] sa1 = worktypesFull[i].split("=");
					listDTA.add(sa1[0]);
				}
				
	
				/* A表减B表  */
				ArrayList<String> listDTAtemp = new ArrayList<String>(listDTA); 
				for (int i = 0; i < listDTB.size(); i++) {
					 for (int j = 0; j < listDTA.size(); j++) {
						 if (listDTA.get(j).equals(listDTB.get(i))) {
							 listDTA.remove(j);
						 }
					 }
				 } 
				/* B表减A表 */
				for (int i = 0; i < listDTAtemp.size(); i++) {
					 for (int j = 0; j < listDTB.size(); j++) {
						 if (listDTB.get(j).equals(listDTAtemp.get(i))) {
							 listDTB.remove(j);
						 }
					 }
				 } 
				
				//A表中B表没有的项
				int a = listDTA.size();
				String[] worktypesFullTI = new String[a];
				for (int i = 0; i < listDTA.size(); i++) {
					worktypesFullTI[i] = listDTA.get(i);
				}
				//B表中A表没有的项
				int b = listDTB.size();
				String[] worktypesFullTR = new String[b];
				for (int i = 0; i < listDTB.size(); i++) {
					worktypesFullTR[i] = listDTB.get(i);
				}	
				
				//A表独有项的完整条目
				ArrayList<String> listDTC = new ArrayList<String>(); 
				for (int i = 0;i<worktypesFullTI.length;i++){
					for (int j = 0;j<worktypesFull.length;j++){
						String[] sc1 = worktypesFull[j].split("=");
						if (sc1[0].equals(worktypesFullTI[i])){
							listDTC.add(worktypesFull[j]);
						}
					}	
				}
				
				int c = listDTC.size();
				String[] worktypesTTC = new String[c];
				for (int i = 0; i < listDTC.size(); i++) {
					worktypesTTC[i] = listDTC.get(i);
				}
				
				
					
				// This branch reports the fault parameter and the "null" strings only.
				showCellst.put("faultType",fault);
				showCellst.put("shrinkcells","null"); 
				showCellst.put("expandcells","null"); 
								
				
				
				JSONArray JsonArrayt1 = new JSONArray(); 						
				JsonArrayt1.add(showCellst);
				System.out.println(JsonArrayt1);
			}	

	}
}
