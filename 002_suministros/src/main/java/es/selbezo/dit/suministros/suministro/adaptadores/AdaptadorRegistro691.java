/*
 * Turns a fixed-width line into a Registro201 carrying seven trimmed amount strings and an
 * 11-character reference, with labels chosen by the inherited codOrigenDatos. getLongitudLinea
 * reports 257 as the line length.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro201;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro691 extends AdaptadorRegistroIRPF {

	
	//posiciones campo en linea formato fijo
	private static final int IMPORTE1= 107;
	/**
	 * Same 16-character stride as the other adapters: a 13-character amount, then a 3-character
	 * code that is not read. Amount 7 starts at 107 + 16 × 6 = 203.
	 */
	private static final int CODIMPORTE2= 120;
	private static final int IMPORTE2= 123;
	private static final int CODIMPORTE3= 136;
	private static final int IMPORTE3= 139;
	private static final int CODIMPORTE4= 152;
	private static final int IMPORTE4= 155;
	private static final int CODIMPORTE5= 168;
	private static final int IMPORTE5= 171;
	private static final int CODIMPORTE6= 184;
	private static final int IMPORTE6= 187;
	private static final int CODIMPORTE7= 200;
	private static final int IMPORTE7= 203;
	
	/**
	 * The reference spans 216 to 227, right after amount 7 (203 + 13). The control block from 227
	 * to 257 is not read.
	 */
	private static final int REFERENCIA= 216;
	private static final int INFORMACIONCONTROL= 227;
	private static final int FINAL= 257;
	

	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro201 registro= new Registro201();
		registro.getConceptos().clear();
		
		// Code "1" adds six labels and code "3" seven; they line up with the seven amounts by
		// position. Any other code leaves the list empty.
		if(codOrigenDatos.equals("1")){
			registro.getConceptos().add("Casillas 380+389-390+384+386-399-387. Nivel de renta:"); 
			registro.getConceptos().add("Cas.392. Base imponible general:");
			registro.getConceptos().add("Cas.405. Base imponible del ahorro:");
			registro.getConceptos().add("Cas.445. Base liquidable general:");
			registro.getConceptos().add("Cas.455. Base liquidable del ahorro:");
			registro.getConceptos().add("Cas.473. Mínimo personal y familiar:");
			
		}else if(codOrigenDatos.equals("3")){
			//Conceptos
			registro.getConceptos().add("(001)Rendimientos íntegros del trabajo:");
			registro.getConceptos().add("(002)Retenciones por rendimientos del trabajo:");
			registro.getConceptos().add("(003)Rendimientos del capital mobiliario:");
			registro.getConceptos().add("(004)Retenciones por rendimientos del capital mobiliario:");
			registro.getConceptos().add("(005)Ganancias patrimoniales sometidas a retención:");
			registro.getConceptos().add("(006)Retenciones por ganancias patrimoniales:");
			registro.getConceptos().add("(007)Gastos deducibles de rendimientos del trabajo:");
		}
		
		//Parseamos datos
		registro.getImportes().clear();
		// A line shorter than 227 characters throws StringIndexOutOfBoundsException here or in the
		// lines below.
		registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		registro.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());
		registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
			
		return registro;
	}

	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

	
}
