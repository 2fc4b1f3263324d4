/*
 * Chooses the Certificado subclass for a suministro from its modelo code and sets the
 * certificate's title from the modelo. The code string is parsed to an int and matched by value in
 * one switch, so the grouping of cases has no effect on the result. Each call constructs a new
 * instance, so certificates from separate calls do not share the lists each one refills in
 * getDocumentos. Codes 694 to 697 map to CertificadoIRPF subclasses whose page layout follows the
 * record's importes count.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import es.selbezo.dit.suministros.entidades.Suministro;

public class CertificadosFactory {

	/**
	 * Precondition: suministro and its modelo are non-null, and the code is one of the values
	 * listed in the switch.
	 */
	public static Certificado getCertificado(Suministro suministro) {

		// parseInt throws NumberFormatException for a code that is not a plain decimal integer.
		// Leading zeros are accepted, so a code of 0191 selects Certificado191.
		int codigoModelo = Integer.parseInt(suministro.getModelo().getCodigo());

		// Stays null when no case matches.
		Certificado certificado = null;

		switch (codigoModelo) {

		// 191 and 193–197; 192 has no case.
		case 191:
			certificado = new Certificado191();
			break;
		case 193:
			certificado = new Certificado193();
			break;
		case 194:
			certificado = new Certificado194();
			break;
		case 195:
			certificado = new Certificado195();
			break;
		case 196:
			certificado = new Certificado196();
			break;
		case 197:
			certificado = new Certificado197();
			break;

		case 187:
			certificado = new Certificado187();
			break;

		case 181:
			certificado = new Certificado181();
			break;
		case 186:
			certificado = new Certificado186();
			break;

		case 171:
			certificado = new Certificado171();
			break;
		case 173:
			certificado = new Certificado173();
			break;
		case 174:
			certificado = new Certificado174();
			break;
		case 176:
			certificado = new Certificado176();
			break;
		case 177:
			certificado = new Certificado177();
			break;
		case 183:
			certificado = new Certificado183();
			break;
		case 184:
			certificado = new Certificado184();
			break;

		// 165 has no case in this group.
		case 163:
			certificado = new Certificado163();
			break;
		case 164:
			certificado = new Certificado164();
			break;
		case 166:
			certificado = new Certificado166();
			break;
		case 167:
			certificado = new Certificado167();
			break;

		case 101:
			certificado = new Certificado101();
			break;
		case 102:
			certificado = new Certificado102();
			break;
		case 103:
			certificado = new Certificado103();
			break;
		case 104:
			certificado = new Certificado104();
			break;
		case 111:
			certificado = new Certificado111();
			break;
		case 113:
			certificado = new Certificado113();
			break;
		case 120:
			certificado = new Certificado120();
			break;
		case 121:
			certificado = new Certificado121();
			break;
		case 122:
			certificado = new Certificado122();
			break;
		case 131:
			certificado = new Certificado131();
			break;
		case 141:
			certificado = new Certificado141();
			break;
		case 145:
			certificado = new Certificado145();
			break;
		case 146:
			certificado = new Certificado146();
			break;
		case 147:
			certificado = new Certificado147();
			break;
		case 151:
			certificado = new Certificado151();
			break;
		case 154:
			certificado = new Certificado154();
			break;
		case 156:
			certificado = new Certificado156();
			break;
		case 157:
			certificado = new Certificado157();
			break;
		case 161:
			certificado = new Certificado161();
			break;

		case 201:
			certificado = new Certificado201();
			break;
		case 202:
			certificado = new Certificado202();
			break;
		case 203:
			certificado = new Certificado203();
			break;
		case 204:
			certificado = new Certificado204();
			break;
		case 205:
			certificado = new Certificado205();
			break;

		// Within the 6xx decades only some last digits are mapped, for example 601 and 603–607, so
		// 602 falls to default.
		case 601:
			certificado = new Certificado601();
			break;
		case 603:
			certificado = new Certificado603();
			break;
		case 604:
			certificado = new Certificado604();
			break;
		case 605:
			certificado = new Certificado605();
			break;
		case 606:
			certificado = new Certificado606();
			break;
		case 607:
			certificado = new Certificado607();
			break;
			
		case 611:
			certificado = new Certificado611();
			break;
		case 613:
			certificado = new Certificado613();
			break;
		case 614:
			certificado = new Certificado614();
			break;
		case 615:
			certificado = new Certificado615();
			break;
		case 616:
			certificado = new Certificado616();
			break;
		case 617:
			certificado = new Certificado617();
			break;
			
		case 621:
			certificado = new Certificado621();
			break;
		case 623:
			certificado = new Certificado623();
			break;
		case 624:
			certificado = new Certificado624();
			break;
		case 625:
			certificado = new Certificado625();
			break;
		case 626:
			certificado = new Certificado626();
			break;
		case 627:
			certificado = new Certificado627();
			break;
			
		case 631:
			certificado = new Certificado631();
			break;
		case 633:
			certificado = new Certificado633();
			break;
		case 634:
			certificado = new Certificado634();
			break;
		case 635:
			certificado = new Certificado635();
			break;
		case 636:
			certificado = new Certificado636();
			break;
		case 637:
			certificado = new Certificado637();
			break;
			
		case 641:
			certificado = new Certificado641();
			break;
		case 644:
			certificado = new Certificado644();
			break;
		case 645:
			certificado = new Certificado645();
			break;
		case 646:
			certificado = new Certificado646();
			break;
		case 647:
			certificado = new Certificado647();
			break;
			
		case 651:
			certificado = new Certificado651();
			break;
		case 654:
			certificado = new Certificado654();
			break;
		case 655:
			certificado = new Certificado655();
			break;
		case 656:
			certificado = new Certificado656();
			break;
		case 657:
			certificado = new Certificado657();
			break;
			
		case 661:
			certificado = new Certificado661();
			break;
		case 664:
			certificado = new Certificado664();
			break;
		case 665:
			certificado = new Certificado665();
			break;
		case 666:
			certificado = new Certificado666();
			break;
		case 667:
			certificado = new Certificado667();
			break;
			
		case 671:
			certificado = new Certificado671();
			break;
		case 674:
			certificado = new Certificado674();
			break;
		case 675:
			certificado = new Certificado675();
			break;
		case 676:
			certificado = new Certificado676();
			break;
		case 677:
			certificado = new Certificado677();
			break;
			
		case 681:
			certificado = new Certificado681();
			break;
		case 684:
			certificado = new Certificado684();
			break;
		case 685:
			certificado = new Certificado685();
			break;
		case 686:
			certificado = new Certificado686();
			break;
		case 687:
			certificado = new Certificado687();
			break;
			
		// 694–697 are the CertificadoIRPF subclasses; an importes count they do not list still
		// returns a certificate, which renders SIN DATOS.
		case 691:
			certificado = new Certificado691();
			break;
		case 694:
			certificado = new Certificado694();
			break;
		case 695:
			certificado = new Certificado695();
			break;
		case 696:
			certificado = new Certificado696();
			break;
		case 697:
			certificado = new Certificado697();
			break;

		// The 3xx codes all end in 1 except 310 and 320.
		case 301:
			certificado = new Certificado301();
			break;
		case 310:
			certificado = new Certificado310();
			break;
		case 311:
			certificado = new Certificado311();
			break;
		case 320:
			certificado = new Certificado320();
			break;
		case 321:
			certificado = new Certificado321();
			break;
		case 331:
			certificado = new Certificado331();
			break;
		case 341:
			certificado = new Certificado341();
			break;
		case 351:
			certificado = new Certificado351();
			break;
		case 361:
			certificado = new Certificado361();
			break;
		case 371:
			certificado = new Certificado371();
			break;
		case 381:
			certificado = new Certificado381();
			break;
		case 391:
			certificado = new Certificado391();
			break;

		// An unmatched code, such as 192 or 642, leaves certificado null, and the setTitulo call
		// below then throws NullPointerException.
		default:
			break;
		}

		// Set before the certificate is returned, so the Titulo block that the getDocumentos
		// methods above build first from getTitulo has a value.
		certificado.setTitulo(suministro.getModelo().toString());
		return certificado;

	}

}
