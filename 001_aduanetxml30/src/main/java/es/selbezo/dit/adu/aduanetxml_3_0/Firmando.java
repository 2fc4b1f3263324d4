package es.selbezo.dit.adu.aduanetxml_3_0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Logger;

import org.w3c.dom.Document;

public class Firmando {

	/**
	 * Se leen los xml, se firman y se dejan en la bandeja de salida. Se borran los ficheros firmados del 
	 * directorio de entrada y los erroneos se mandan a rechazados
	 */
	private AduanetXmlObj axo;		// los params
	private Logger log;				// el logger general
	
	public Firmando(AduanetXmlObj axo, Logger log) {
		this.axo=axo;
		this.log=log;
	}
	
	/**
	 * Firma los documentos xml del directorio previo a la firma y deja los firmados
	 * en el directorio de salida. Los que no se pueden firmar se mueven a rechazados
	 * junto con un fichero con la causa.
	 */
	public void ejecutar() {
		try {
			log.severe("FIRMANDO: Buscando ficheros para firmar en " + axo.dirBandejaSalidaPrevioFirma.getAbsolutePath());
			// This check only logs and does not return. A null directory would already have failed
			// at getAbsolutePath above, and the outer catch logs it as a general error.
			if (axo.dirBandejaSalidaPrevioFirma==null || axo.dirBandejaSalidaPrevioFirma.listFiles().length==0) {
				log.severe("FIRMANDO: No existen ficheros para firmar en el directorio " + axo.dirBandejaSalidaPrevioFirma.getAbsolutePath());
			}
			File[] xmlFics = axo.dirBandejaSalidaPrevioFirma.listFiles();
			for (int i=0;i<xmlFics.length;i++) {
				File fileEnt = xmlFics[i];
				if (!fileEnt.isDirectory()) {// solo se procesan ficheros
					Document docSoap = null;
					Document doc = null;
					try {
						doc = AduanetXmlUtils.fileToDoc(fileEnt);//se convierte el fichero xml en formato documento
						docSoap = Firma.firma(doc, log, axo);	 // Firmando el documento
						// Buscando el id para construir el nombre del fichero firmado
						String Id = doc.getDocumentElement().getAttribute("Id");
						// The output name comes from the root's Id attribute, so two inputs with
						// the same Id overwrite each other in the output directory.
						File fileSalida = new File ( axo.dirBandejaSalida.getAbsolutePath()+File.separatorChar+Id + ".xml") ;
						String rutaBase = axo.dirBandejaSalida.getCanonicalPath();
						if (!rutaBase.endsWith(File.separator)) {
							rutaBase = rutaBase + File.separator;
						}
						// An Id containing path segments could resolve outside dirBandejaSalida.
						// Comparing canonical paths against the base with a trailing separator
						// rejects that, and the file goes to rejected.
						if (!fileSalida.getCanonicalPath().startsWith(rutaBase)) {
							throw new IOException("Nombre de fichero de salida fuera del directorio de salida: " + Id);
						}
						log.info("FIRMANDO: Fichero firmado --> " + fileSalida.getAbsolutePath());
						// Se escribe el documento firmado en el fichero de salida
						OutputStream os = new FileOutputStream(fileSalida);
						AduanetXmlUtils.docToOS(docSoap, os, log);
						os.close();
						// The input is deleted only after the signed output is written. Any
						// earlier exception leaves it for the rejection path.
						fileEnt.delete();
						log.severe("FIRMANDO: Fichero " + fileEnt.getAbsolutePath() + " firmado CORRECTAMENTE");
					} catch (Exception e) {
						log.severe("FIRMANDO: Fichero " + fileEnt.getName() 
								+ " NO firmado correctamente. " + e.getMessage());
						log.severe("FIRMANDO: " + AduanetXmlUtils.exceptionToString(e));
						
						// Moviendo a rechazados
						File fileRechazado = new File ( 
								axo.dirRechazadosFirma.getAbsolutePath()+File.separatorChar
								+fileEnt.getName() ) ;
							// renameTo does not replace an existing file on every platform, so an
							// older rejected copy with the same name is removed first. renameTo's
							// result is not checked, so if the move fails the input stays in place
							// and is retried on the next run.
							fileRechazado.delete();
							fileEnt.renameTo(fileRechazado);
							File fileRechazadoCausa = new File ( 
									axo.dirRechazadosFirma.getAbsolutePath()+File.separatorChar
									+fileEnt.getName() +"-causa.txt") ;
							// Each rejection rewrites the cause file, so it reflects only the most
							// recent failure for that file name.
							fileRechazadoCausa.delete();
							try {
								FileWriter fw = new FileWriter(fileRechazadoCausa);
								fw.write("FIRMANDO: Fichero " + fileEnt.getName() 
									+ " NO firmado correctamente. " + e.getMessage() );
								fw.write(AduanetXmlUtils.exceptionToString(e));
								fw.flush();
								fw.close();
							} catch (IOException ioe) {
								log.severe("FIRMANDO: No se ha podido crear el fichero '"+ fileRechazadoCausa.getAbsolutePath() + "'.");
							}	// inner catch IOException
					}	// catch Exception
				} // if(!directorio)
			} // for para cada uno de los archivos del directorio
		}	// try
		catch (Exception e) {
			
			// This catches failures outside the per-file handling, such as a missing or unreadable
			// input directory, where listFiles returns null. The run then ends without processing
			// the remaining files.
			log.severe("FIRMANDO: Error general en el proceso de firmado de la declaración");
			log.severe("FIRMANDO: " + AduanetXmlUtils.exceptionToString(e));
		}
	}
}
