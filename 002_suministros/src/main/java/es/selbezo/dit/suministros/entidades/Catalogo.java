/*
 * Holds a fixed, process-wide catalog of Modelo entries, the six category texts they are grouped
 * under, and a table from process codes to model codes. All three collections are filled once by
 * the static initializer when the class is first used and are only read afterwards. Query methods
 * walk the shared modelos list in insertion order and filter it by category text, by ejercicio and
 * by each entry's isVigente() result. getCodigo turns a process code into a model code, which
 * getModelo can then resolve to its entry. The class cannot be instantiated, so every caller works
 * through the static methods.
 */
package es.selbezo.dit.suministros.entidades;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Static-only holder; nothing here can be created per request, so all callers read the same lists
 * and map.
 */
public class Catalogo {

    /**
     * Category texts in the fixed order TIPO1 to TIPO6; getTipos hands out this exact list
     * instance.
     */
    private static List<String> tipos;

    /**
     * Every catalog entry in the order added below; each lookup scans it front to back, so that
     * order is the order results come back in.
     */
    private static List<Modelo> modelos;

    /**
     * Process code to model code; every value here is a code that also appears in modelos, for
     * example "F0212" maps to "351".
     */
    private static Map<String, String> codigosProceso;

    /**
     * Category texts are compared with equals in every filter, so callers must pass these exact
     * strings, for instance an element taken from getTipos().
     */
    private static final String TIPO1 = "Cumplimiento obligaciones tributarias";

    private static final String TIPO2 = "Impuesto sobre Actividades Económicas";

    private static final String TIPO3 = "Datos identificativos";

    private static final String TIPO4 = "Impuesto sobre la Renta de las Personas Físicas";

    private static final String TIPO5 = "Pensiones públicas exentas";

    private static final String TIPO6 = "Datos información patrimonial";

    static {

        // tipos is filled first and in TIPO1..TIPO6 order, which fixes the order that getTipos
        // returns.
        tipos = new ArrayList<String>();
        tipos.add(TIPO1);
        tipos.add(TIPO2);
        tipos.add(TIPO3);
        tipos.add(TIPO4);
        tipos.add(TIPO5);
        tipos.add(TIPO6);
        // Entries are grouped by category, but within TIPO4 the series are not sorted by year or
        // by code ("145" for 2001 comes after "202" for 2017). Entries "111" and "120" receive a
        // sixth argument naming another code in this same catalog ("113" and "122"), and every
        // entry outside TIPO4 and TIPO5 has an empty-string ejercicio rather than null.
        modelos = new ArrayList<Modelo>();
        // TIPO1
        modelos.add(new Modelo("101", TIPO1, "Contratación con Administraciones Públicas", "", true));
        modelos.add(new Modelo("102", TIPO1, "Autorización de licencias de transporte", "", true));
        modelos.add(new Modelo("103", TIPO1, "Ayudas y subvenciones", "", true));
        modelos.add(new Modelo("104", TIPO1, "Permisos de residencia y trabajo para extranjeros", "", true));
        // TIPO2
        modelos.add(new Modelo("111", TIPO2, "Certificado del Impuesto sobre Actividades Económicas", "", false, "113"));
        modelos.add(new Modelo("113", TIPO2, "Certificado del Impuesto sobre Actividades Económicas", "", true));
        //TIPO3
        modelos.add(new Modelo("120", TIPO3, "Identificación de personas físicas, jurídicas y entidades sin personalidad jurídica", "", false, "122"));
        modelos.add(new Modelo("121", TIPO3, "Identificación de partícipes en comunidades de bienes y sociedades civiles", "", true));
        modelos.add(new Modelo("122", TIPO3, "Identificación de personas físicas, jurídicas y entidades sin personalidad jurídica (ampliada)", "", true));
        // TIPO4
        modelos.add(new Modelo("131", TIPO4, "Nivel de renta general", "2000", false));
        // Each TIPO4 series shares one description and differs only in ejercicio; "Nivel de renta
        // general" runs from "2000" through "2017" under codes 131 to 201, one code per year.
        modelos.add(new Modelo("141", TIPO4, "Nivel de renta general", "2001", false));
        modelos.add(new Modelo("151", TIPO4, "Nivel de renta general", "2002", false));
        modelos.add(new Modelo("161", TIPO4, "Nivel de renta general", "2003", false));
        modelos.add(new Modelo("171", TIPO4, "Nivel de renta general", "2004", false));
        modelos.add(new Modelo("181", TIPO4, "Nivel de renta general", "2005", false));
        modelos.add(new Modelo("191", TIPO4, "Nivel de renta general", "2006", false));
        modelos.add(new Modelo("601", TIPO4, "Nivel de renta general", "2007", false));
        modelos.add(new Modelo("611", TIPO4, "Nivel de renta general", "2008", false));
        modelos.add(new Modelo("621", TIPO4, "Nivel de renta general", "2009", false));
        modelos.add(new Modelo("631", TIPO4, "Nivel de renta general", "2010", false));
        modelos.add(new Modelo("641", TIPO4, "Nivel de renta general", "2011", false));
        modelos.add(new Modelo("651", TIPO4, "Nivel de renta general", "2012", false));
        modelos.add(new Modelo("661", TIPO4, "Nivel de renta general", "2013", true));
        modelos.add(new Modelo("671", TIPO4, "Nivel de renta general", "2014", true));
        modelos.add(new Modelo("681", TIPO4, "Nivel de renta general", "2015", true));
        modelos.add(new Modelo("691", TIPO4, "Nivel de renta general", "2016", true));
        modelos.add(new Modelo("201", TIPO4, "Nivel de renta general", "2017", true));
        modelos.add(new Modelo("163", TIPO4, "Becas anticipadas", "2003", false));
        modelos.add(new Modelo("173", TIPO4, "Becas anticipadas", "2004", false));
        modelos.add(new Modelo("183", TIPO4, "Becas anticipadas", "2005", false));
        modelos.add(new Modelo("193", TIPO4, "Becas anticipadas", "2006", false));
        modelos.add(new Modelo("603", TIPO4, "Becas anticipadas", "2007", false));
        modelos.add(new Modelo("613", TIPO4, "Becas anticipadas", "2008", false));
        modelos.add(new Modelo("623", TIPO4, "Becas anticipadas", "2009", false));
        modelos.add(new Modelo("633", TIPO4, "Becas anticipadas", "2010", false));
        modelos.add(new Modelo("154", TIPO4, "Nivel de renta para becas", "2002", false));
        modelos.add(new Modelo("164", TIPO4, "Nivel de renta para becas", "2003", false));
        modelos.add(new Modelo("174", TIPO4, "Nivel de renta para becas", "2004", false));
        modelos.add(new Modelo("184", TIPO4, "Nivel de renta para becas", "2005", false));
        modelos.add(new Modelo("194", TIPO4, "Nivel de renta para becas", "2006", false));
        modelos.add(new Modelo("604", TIPO4, "Nivel de renta para becas", "2007", false));
        modelos.add(new Modelo("614", TIPO4, "Nivel de renta para becas", "2008", false));
        modelos.add(new Modelo("624", TIPO4, "Nivel de renta para becas", "2009", false));
        modelos.add(new Modelo("634", TIPO4, "Nivel de renta para becas", "2010", false));
        modelos.add(new Modelo("644", TIPO4, "Nivel de renta para becas", "2011", false));
        modelos.add(new Modelo("654", TIPO4, "Nivel de renta para becas", "2012", false));
        modelos.add(new Modelo("664", TIPO4, "Nivel de renta para becas", "2013", true));
        modelos.add(new Modelo("674", TIPO4, "Nivel de renta para becas", "2014", true));
        modelos.add(new Modelo("684", TIPO4, "Nivel de renta para becas", "2015", true));
        modelos.add(new Modelo("694", TIPO4, "Nivel de renta para becas", "2016", true));
        modelos.add(new Modelo("202", TIPO4, "Nivel de renta para becas", "2017", true));
        // Placed after the 2017 entry, so any listing of this series in catalog order shows 2001
        // last.
        modelos.add(new Modelo("145", TIPO4, "Nivel de renta para becas", "2001", false));
        modelos.add(new Modelo("195", TIPO4, "Nivel de renta básica emancipación", "2006", false));
        modelos.add(new Modelo("605", TIPO4, "Nivel de renta básica emancipación", "2007", false));
        modelos.add(new Modelo("615", TIPO4, "Nivel de renta básica emancipación", "2008", false));
        modelos.add(new Modelo("625", TIPO4, "Nivel de renta básica emancipación", "2009", false));
        modelos.add(new Modelo("635", TIPO4, "Nivel de renta básica emancipación", "2010", false));
        modelos.add(new Modelo("645", TIPO4, "Nivel de renta básica emancipación", "2011", false));
        modelos.add(new Modelo("655", TIPO4, "Nivel de renta básica emancipación", "2012", false));
        modelos.add(new Modelo("665", TIPO4, "Nivel de renta básica emancipación", "2013", true));
        modelos.add(new Modelo("675", TIPO4, "Nivel de renta básica emancipación", "2014", true));
        modelos.add(new Modelo("685", TIPO4, "Nivel de renta básica emancipación", "2015", true));
        modelos.add(new Modelo("695", TIPO4, "Nivel de renta básica emancipación", "2016", true));
        modelos.add(new Modelo("205", TIPO4, "Nivel de renta básica emancipación", "2017", true));
        modelos.add(new Modelo("146", TIPO4, "Nivel de renta agricultores", "2001", false));
        modelos.add(new Modelo("156", TIPO4, "Nivel de renta agricultores", "2002", false));
        modelos.add(new Modelo("166", TIPO4, "Nivel de renta agricultores", "2003", false));
        modelos.add(new Modelo("176", TIPO4, "Nivel de renta agricultores", "2004", false));
        modelos.add(new Modelo("186", TIPO4, "Nivel de renta agricultores", "2005", false));
        modelos.add(new Modelo("196", TIPO4, "Nivel de renta agricultores", "2006", false));
        modelos.add(new Modelo("606", TIPO4, "Nivel de renta agricultores", "2007", false));
        modelos.add(new Modelo("616", TIPO4, "Nivel de renta agricultores", "2008", false));
        modelos.add(new Modelo("626", TIPO4, "Nivel de renta agricultores", "2009", false));
        modelos.add(new Modelo("636", TIPO4, "Nivel de renta agricultores", "2010", false));
        modelos.add(new Modelo("646", TIPO4, "Nivel de renta agricultores", "2011", false));
        modelos.add(new Modelo("656", TIPO4, "Nivel de renta agricultores", "2012", false));
        modelos.add(new Modelo("666", TIPO4, "Nivel de renta agricultores", "2013", true));
        modelos.add(new Modelo("676", TIPO4, "Nivel de renta agricultores", "2014", true));
        modelos.add(new Modelo("686", TIPO4, "Nivel de renta agricultores", "2015", true));
        modelos.add(new Modelo("696", TIPO4, "Nivel de renta agricultores", "2016", true));
        modelos.add(new Modelo("204", TIPO4, "Nivel de renta agricultores", "2017", true));
        modelos.add(new Modelo("147", TIPO4, "Nivel de renta para prestaciones sociales", "2001", false));
        modelos.add(new Modelo("157", TIPO4, "Nivel de renta para prestaciones sociales", "2002", false));
        modelos.add(new Modelo("167", TIPO4, "Nivel de renta para prestaciones sociales", "2003", false));
        modelos.add(new Modelo("177", TIPO4, "Nivel de renta para prestaciones sociales", "2004", false));
        modelos.add(new Modelo("187", TIPO4, "Nivel de renta para prestaciones sociales", "2005", false));
        modelos.add(new Modelo("197", TIPO4, "Nivel de renta para prestaciones sociales", "2006", false));
        modelos.add(new Modelo("607", TIPO4, "Nivel de renta para prestaciones sociales", "2007", false));
        modelos.add(new Modelo("617", TIPO4, "Nivel de renta para prestaciones sociales", "2008", false));
        modelos.add(new Modelo("627", TIPO4, "Nivel de renta para prestaciones sociales", "2009", false));
        modelos.add(new Modelo("637", TIPO4, "Nivel de renta para prestaciones sociales", "2010", false));
        modelos.add(new Modelo("647", TIPO4, "Nivel de renta para prestaciones sociales", "2011", false));
        modelos.add(new Modelo("657", TIPO4, "Nivel de renta para prestaciones sociales", "2012", false));
        modelos.add(new Modelo("667", TIPO4, "Nivel de renta para prestaciones sociales", "2013", true));
        modelos.add(new Modelo("677", TIPO4, "Nivel de renta para prestaciones sociales", "2014", true));
        modelos.add(new Modelo("687", TIPO4, "Nivel de renta para prestaciones sociales", "2015", true));
        modelos.add(new Modelo("697", TIPO4, "Nivel de renta para prestaciones sociales", "2016", true));
        modelos.add(new Modelo("203", TIPO4, "Nivel de renta para prestaciones sociales", "2017", true));
        // TIPO5
        modelos.add(new Modelo("311", TIPO5, "Pensiones públicas exentas", "2008", false));
        // TIPO5 has one entry per year from "2008" to "2017"; the code for 2017 is "301" while
        // earlier years run 311 to 391.
        modelos.add(new Modelo("321", TIPO5, "Pensiones públicas exentas", "2009", false));
        modelos.add(new Modelo("331", TIPO5, "Pensiones públicas exentas", "2010", false));
        modelos.add(new Modelo("341", TIPO5, "Pensiones públicas exentas", "2011", false));
        modelos.add(new Modelo("351", TIPO5, "Pensiones públicas exentas", "2012", true));
        modelos.add(new Modelo("361", TIPO5, "Pensiones públicas exentas", "2013", true));
        modelos.add(new Modelo("371", TIPO5, "Pensiones públicas exentas", "2014", true));
        modelos.add(new Modelo("381", TIPO5, "Pensiones públicas exentas", "2015", true));
        modelos.add(new Modelo("391", TIPO5, "Pensiones públicas exentas", "2016", true));
        modelos.add(new Modelo("301", TIPO5, "Pensiones públicas exentas", "2017", true));
        // TIPO6
        modelos.add(new Modelo("310", TIPO6, "Depósitos bancarios", "", true));
        // TIPO6 entries, like those of TIPO1 to TIPO3, carry an empty ejercicio, so getEjercicios
        // reports only "" for these categories.
        modelos.add(new Modelo("320", TIPO6, "Fondos de inversión", "", true));

        // Only TIPO4 and TIPO5 codes appear as values here. A key that is not listed yields null
        // from getCodigo, and an entry that is not listed cannot be reached by a process code.
        // Trace: "B0313" gives "664", and getModelo("664") returns the "Nivel de renta para becas"
        // entry with ejercicio "2013".
        codigosProceso = new HashMap<String, String>();
        codigosProceso.put("B0117", "201");
        codigosProceso.put("B0317", "202");
        codigosProceso.put("B0517", "203");
        codigosProceso.put("B0417", "204");
        codigosProceso.put("B0617", "205");
        codigosProceso.put("F0217", "301");
        codigosProceso.put("F0208", "311");
        codigosProceso.put("F0209", "321");
        codigosProceso.put("F0210", "331");
        codigosProceso.put("F0211", "341");
        codigosProceso.put("F0212", "351");
        codigosProceso.put("F0213", "361");
        codigosProceso.put("F0214", "371");
        codigosProceso.put("F0215", "381");
        codigosProceso.put("F0216", "391");
        codigosProceso.put("B0107", "601");
        codigosProceso.put("B0207", "603");
        codigosProceso.put("B0307", "604");
        codigosProceso.put("B0607", "605");
        codigosProceso.put("B0407", "606");
        codigosProceso.put("B0507", "607");
        codigosProceso.put("B0108", "611");
        codigosProceso.put("B0208", "613");
        codigosProceso.put("B0308", "614");
        codigosProceso.put("B0608", "615");
        codigosProceso.put("B0408", "616");
        codigosProceso.put("B0508", "617");
        codigosProceso.put("B0109", "621");
        codigosProceso.put("B0209", "623");
        codigosProceso.put("B0309", "624");
        codigosProceso.put("B0609", "625");
        codigosProceso.put("B0409", "626");
        codigosProceso.put("B0509", "627");
        codigosProceso.put("B0110", "631");
        codigosProceso.put("B0210", "633");
        codigosProceso.put("B0310", "634");
        codigosProceso.put("B0610", "635");
        codigosProceso.put("B0410", "636");
        codigosProceso.put("B0510", "637");
        codigosProceso.put("B0111", "641");
        codigosProceso.put("B0311", "644");
        codigosProceso.put("B0611", "645");
        codigosProceso.put("B0411", "646");
        codigosProceso.put("B0511", "647");
        codigosProceso.put("B0112", "651");
        codigosProceso.put("B0312", "654");
        codigosProceso.put("B0612", "655");
        codigosProceso.put("B0412", "656");
        codigosProceso.put("B0512", "657");
        codigosProceso.put("B0113", "661");
        codigosProceso.put("B0313", "664");
        codigosProceso.put("B0613", "665");
        codigosProceso.put("B0413", "666");
        codigosProceso.put("B0513", "667");
        codigosProceso.put("B0114", "671");
        codigosProceso.put("B0314", "674");
        codigosProceso.put("B0614", "675");
        codigosProceso.put("B0414", "676");
        codigosProceso.put("B0514", "677");
        codigosProceso.put("B0115", "681");
        codigosProceso.put("B0315", "684");
        codigosProceso.put("B0615", "685");
        codigosProceso.put("B0415", "686");
        codigosProceso.put("B0515", "687");
        codigosProceso.put("B0116", "691");
        codigosProceso.put("B0316", "694");
        codigosProceso.put("B0616", "695");
        codigosProceso.put("B0416", "696");
        codigosProceso.put("B0516", "697");

    }

    /**
     * Private so the class cannot be instantiated.
     */
    private Catalogo() {
    }

    /**
     * Returns the shared list itself rather than a copy, so anything a caller changes through it
     * is seen by every later query and by all other callers.
     */
    public static List<Modelo> getModelos() {
        return modelos;
    }

    /**
     * Builds a fresh list on each call, keeps catalog order, and includes only the entries whose
     * isVigente() is true; the result is empty if none qualify.
     */
    public static List<Modelo> getModelosVigentes() {
        List<Modelo> listaModelos = new ArrayList<Modelo>();
        for (Modelo modelo : modelos) {
            if (modelo.isVigente()) {
                listaModelos.add(modelo);
            }
        }
        return listaModelos;
    }

    /**
     * Filters on both the category text and isVigente(), so entries that fail isVigente() are
     * never returned even for a matching category. A null or unknown tipo matches nothing, and the
     * result is then an empty new list.
     */
    public static List<Modelo> getModelos(String tipo) {
        List<Modelo> tiposModelo = new ArrayList<Modelo>();
        for (Modelo modelo : modelos) {
            if (modelo.getTipo().equals(tipo) && modelo.isVigente()) {
                tiposModelo.add(modelo);
            }
        }
        return tiposModelo;
    }

    /**
     * Like getModelos(tipo), with an added exact match on the ejercicio string. For TIPO4 and
     * "2017" the candidates are, in catalog order, 201, 202, 205, 204 and 203, each kept only if
     * isVigente() is true. For TIPO1 to TIPO3 and TIPO6 only an empty ejercicio argument can
     * match.
     */
    public static List<Modelo> getModelos(String tipo, String ejercicio) {
        List<Modelo> tiposModelo = new ArrayList<Modelo>();
        for (Modelo modelo : modelos) {
            // The null check on getEjercicio() comes first so that equals is never called on a
            // null ejercicio; with && the later tests are skipped for such entries.
            if (modelo.getEjercicio() != null && modelo.getTipo().equals(tipo) && modelo.getEjercicio().equals(ejercicio) && modelo.isVigente()) {
                tiposModelo.add(modelo);
            }
        }
        return tiposModelo;
    }

    /**
     * Collects the distinct ejercicio values of the category's entries that pass isVigente(),
     * sorted ascending.
     */
    public static Collection<String> getEjercicios(String tipo) {
        // The TreeMap removes duplicate years (each TIPO4 year appears in several series) and
        // sorts its keys as strings. Four-digit years sort as numbers would, so "2013" comes
        // before "2017", and an empty ejercicio sorts before every year.
        TreeMap<String, String> ejercicios = new TreeMap<String, String>();
        for (Modelo modelo : modelos) {
            // Entries with a null ejercicio are skipped, but empty strings pass this test and are
            // reported as "".
            if (modelo.getTipo().equals(tipo) && modelo.isVigente() && modelo.getEjercicio() != null) {
                ejercicios.put(modelo.getEjercicio(), modelo.getEjercicio());
            }
        }
        // Returns the values view of a map created for this call, in key order; since each key
        // equals its value, the order is that of the years themselves.
        return ejercicios.values();

    }

    /**
     * Linear scan by exact code that returns the first entry in catalog order and ignores
     * isVigente(), so codes whose entries fail isVigente() are still found. An unknown code gives
     * null, which callers must handle.
     */
    public static Modelo getModelo(String codigo) {
        for (Modelo modelo : modelos) {
            if (modelo.getCodigo().equals(codigo)) {
                return modelo;
            }
        }
        return null;
    }

    /**
     * Plain map lookup; a key that is not present, such as any lowercase variant of a listed code,
     * returns null, and no entry from modelos is consulted.
     */
    public static String getCodigo(String codProceso) {
        return codigosProceso.get(codProceso);
    }

    /**
     * Returns the shared six-element list itself, in TIPO1 to TIPO6 order; its elements are the
     * exact strings the category filters compare against.
     */
    public static List<String> getTipos() {
        return tipos;
    }

}
