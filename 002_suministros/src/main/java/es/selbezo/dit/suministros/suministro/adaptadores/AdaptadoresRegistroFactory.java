/*
 * Chooses the record adapter for a model. The model's code is read as an integer, and a switch
 * maps it to a new adapter instance, with one adapter class per listed code. The line length
 * passed in is read only for code 676, where it picks between two adapter formats; every other
 * case ignores it. A code with no case yields null, so callers have to check the result before
 * using it.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.entidades.Modelo;

public class AdaptadoresRegistroFactory {
	
	/**
	 * Each call builds a fresh adapter, so no adapter object is shared between callers.
	 * Precondition: modelo is non-null and its code is a decimal integer string. Leading zeros are
	 * accepted, so "0101" selects the same case as "101". A null, empty or non-numeric code makes
	 * Integer.parseInt throw NumberFormatException, and this method does not catch it.
	 */
	public static AdaptadorRegistro getAdaptadorRegistro(Modelo modelo, int longitud) {
		
		// Stays null when the code matches no case. There is no default branch, so codes such as
		// 105 or 112 reach the return with this value unchanged.
		AdaptadorRegistro adaptadorRegistro = null;
		
		// The code is compared as a number rather than as text, so a leading zero or a leading
		// plus sign in the stored code does not change which adapter is chosen.
		switch(Integer.parseInt(modelo.getCodigo())) {

			// Case labels are exact codes, not ranges. Inside each block of hundreds only the
			// listed codes get an adapter, so gaps such as 642 and 643 or 652 and 653 end in null.
			case 101: adaptadorRegistro = new AdaptadorRegistro101(); break;
			case 102: adaptadorRegistro = new AdaptadorRegistro102(); break;
			case 103: adaptadorRegistro = new AdaptadorRegistro103(); break;
			case 104: adaptadorRegistro = new AdaptadorRegistro104(); break;
			case 111: adaptadorRegistro = new AdaptadorRegistro111(); break;
			case 113: adaptadorRegistro = new AdaptadorRegistro113(); break;
			case 120: adaptadorRegistro = new AdaptadorRegistro120(); break;
			case 121: adaptadorRegistro = new AdaptadorRegistro121(); break;
			case 122: adaptadorRegistro = new AdaptadorRegistro122(); break;
			
			case 131: adaptadorRegistro = new AdaptadorRegistro131(); break;
			case 141: adaptadorRegistro = new AdaptadorRegistro141(); break;
			case 145: adaptadorRegistro = new AdaptadorRegistro145(); break;
			case 146: adaptadorRegistro = new AdaptadorRegistro146(); break;
			case 147: adaptadorRegistro = new AdaptadorRegistro147(); break;

			case 151: adaptadorRegistro = new AdaptadorRegistro151(); break;
			case 154: adaptadorRegistro = new AdaptadorRegistro154(); break;
			case 156: adaptadorRegistro = new AdaptadorRegistro156(); break;
			case 157: adaptadorRegistro = new AdaptadorRegistro157(); break;

			case 161: adaptadorRegistro = new AdaptadorRegistro161(); break;
			case 163: adaptadorRegistro = new AdaptadorRegistro163(); break;
			case 164: adaptadorRegistro = new AdaptadorRegistro164(); break;
			case 166: adaptadorRegistro = new AdaptadorRegistro166(); break;
			case 167: adaptadorRegistro = new AdaptadorRegistro167(); break;
			
			case 171: adaptadorRegistro = new AdaptadorRegistro171(); break;
			case 173: adaptadorRegistro = new AdaptadorRegistro173(); break;
			case 174: adaptadorRegistro = new AdaptadorRegistro174(); break;
			case 176: adaptadorRegistro = new AdaptadorRegistro176(); break;
			case 177: adaptadorRegistro = new AdaptadorRegistro177(); break;

			case 181: adaptadorRegistro = new AdaptadorRegistro181(); break;
			case 183: adaptadorRegistro = new AdaptadorRegistro183(); break;
			case 184: adaptadorRegistro = new AdaptadorRegistro184(); break;
			case 186: adaptadorRegistro = new AdaptadorRegistro186(); break;
			case 187: adaptadorRegistro = new AdaptadorRegistro187(); break;
			
			case 191: adaptadorRegistro = new AdaptadorRegistro191(); break;
			case 193: adaptadorRegistro = new AdaptadorRegistro193(); break;
			case 194: adaptadorRegistro = new AdaptadorRegistro194(); break;
			case 195: adaptadorRegistro = new AdaptadorRegistro195(); break;
			case 196: adaptadorRegistro = new AdaptadorRegistro196(); break;
			case 197: adaptadorRegistro = new AdaptadorRegistro197(); break;
			
			case 201: adaptadorRegistro = new AdaptadorRegistro201(); break;
			case 202: adaptadorRegistro = new AdaptadorRegistro202(); break;
			case 203: adaptadorRegistro = new AdaptadorRegistro203(); break;
			case 204: adaptadorRegistro = new AdaptadorRegistro204(); break;
			case 205: adaptadorRegistro = new AdaptadorRegistro205(); break;
			
			case 301: adaptadorRegistro = new AdaptadorRegistro301(); break;
			
			case 310: adaptadorRegistro = new AdaptadorRegistro310(); break;
			case 311: adaptadorRegistro = new AdaptadorRegistro311(); break;
			
			case 320: adaptadorRegistro = new AdaptadorRegistro320(); break;
			case 321: adaptadorRegistro = new AdaptadorRegistro321(); break;

			case 331: adaptadorRegistro = new AdaptadorRegistro331(); break;
			case 341: adaptadorRegistro = new AdaptadorRegistro341(); break;
			case 351: adaptadorRegistro = new AdaptadorRegistro351(); break;
			case 361: adaptadorRegistro = new AdaptadorRegistro361(); break;
			case 371: adaptadorRegistro = new AdaptadorRegistro371(); break;
			case 381: adaptadorRegistro = new AdaptadorRegistro381(); break;
			
			case 391: adaptadorRegistro = new AdaptadorRegistro391(); break;

			case 601: adaptadorRegistro = new AdaptadorRegistro601(); break;
			case 603: adaptadorRegistro = new AdaptadorRegistro603(); break;
			case 604: adaptadorRegistro = new AdaptadorRegistro604(); break;
			case 605: adaptadorRegistro = new AdaptadorRegistro605(); break;
			case 606: adaptadorRegistro = new AdaptadorRegistro606(); break;
			case 607: adaptadorRegistro = new AdaptadorRegistro607(); break;
			
			case 611: adaptadorRegistro = new AdaptadorRegistro611(); break;
			case 613: adaptadorRegistro = new AdaptadorRegistro613(); break;
			case 614: adaptadorRegistro = new AdaptadorRegistro614(); break;
			case 615: adaptadorRegistro = new AdaptadorRegistro615(); break;
			case 616: adaptadorRegistro = new AdaptadorRegistro616(); break;
			case 617: adaptadorRegistro = new AdaptadorRegistro617(); break;
			
			case 621: adaptadorRegistro = new AdaptadorRegistro621(); break;
			case 623: adaptadorRegistro = new AdaptadorRegistro623(); break;
			case 624: adaptadorRegistro = new AdaptadorRegistro624(); break;
			case 625: adaptadorRegistro = new AdaptadorRegistro625(); break;
			case 626: adaptadorRegistro = new AdaptadorRegistro626(); break;
			case 627: adaptadorRegistro = new AdaptadorRegistro627(); break;
			
			case 631: adaptadorRegistro = new AdaptadorRegistro631(); break;
			case 633: adaptadorRegistro = new AdaptadorRegistro633(); break;
			case 634: adaptadorRegistro = new AdaptadorRegistro634(); break;
			case 635: adaptadorRegistro = new AdaptadorRegistro635(); break;
			case 636: adaptadorRegistro = new AdaptadorRegistro636(); break;
			case 637: adaptadorRegistro = new AdaptadorRegistro637(); break;
			
			case 641: adaptadorRegistro = new AdaptadorRegistro641(); break;

			case 644: adaptadorRegistro = new AdaptadorRegistro644(); break;
			case 645: adaptadorRegistro = new AdaptadorRegistro645(); break;
			case 646: adaptadorRegistro = new AdaptadorRegistro646(); break;
			case 647: adaptadorRegistro = new AdaptadorRegistro647(); break;
			
			case 651: adaptadorRegistro = new AdaptadorRegistro651(); break;

			case 654: adaptadorRegistro = new AdaptadorRegistro654(); break;
			case 655: adaptadorRegistro = new AdaptadorRegistro655(); break;
			case 656: adaptadorRegistro = new AdaptadorRegistro656(); break;
			case 657: adaptadorRegistro = new AdaptadorRegistro657(); break;
			
			case 661: adaptadorRegistro = new AdaptadorRegistro661(); break;
			case 664: adaptadorRegistro = new AdaptadorRegistro664(); break;
			case 665: adaptadorRegistro = new AdaptadorRegistro665(); break;
			case 666: adaptadorRegistro = new AdaptadorRegistro666(); break;
			case 667: adaptadorRegistro = new AdaptadorRegistro667(); break;
			
			case 671: adaptadorRegistro = new AdaptadorRegistro671(); break;
			case 674: adaptadorRegistro = new AdaptadorRegistro674(); break;
			case 675: adaptadorRegistro = new AdaptadorRegistro675(); break;
			case 676: { // el formato se distingue por la longitud de la línea
				// The newer adapter is built first only so that it can report the line length it
				// expects. Worked example: if it reports 500 and longitud is 500, the v2 adapter
				// is returned. Any other value, including 0, replaces it with the older 676
				// adapter.
				adaptadorRegistro = new AdaptadorRegistro676v2();
				// Exact equality is required, so a line one character longer or shorter than the
				// v2 length is handled with the older format.
				if (longitud != adaptadorRegistro.getLongitudLinea()) {
					adaptadorRegistro = new AdaptadorRegistro676();
				}
				break;
			}
			case 677: adaptadorRegistro = new AdaptadorRegistro677(); break;
			
			case 681: adaptadorRegistro = new AdaptadorRegistro681(); break;
			case 684: adaptadorRegistro = new AdaptadorRegistro684(); break;
			case 685: adaptadorRegistro = new AdaptadorRegistro685(); break;
			case 686: adaptadorRegistro = new AdaptadorRegistro686(); break;
			case 687: adaptadorRegistro = new AdaptadorRegistro687(); break;
			
			case 691: adaptadorRegistro = new AdaptadorRegistro691(); break;
			case 694: adaptadorRegistro = new AdaptadorRegistro694(); break;
			case 695: adaptadorRegistro = new AdaptadorRegistro695(); break;
			case 696: adaptadorRegistro = new AdaptadorRegistro696(); break;
			case 697: adaptadorRegistro = new AdaptadorRegistro697(); break;

		}
		
		// A null result means the model code has no case in this switch; a non-null result is a
		// new, unshared instance.
		return adaptadorRegistro;
		
	}
	

}
