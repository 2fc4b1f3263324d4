package es.selbezo.dit.suministros.peticion.vistas;

import es.selbezo.dit.suministros.entidades.Catalogo;
import es.selbezo.dit.suministros.entidades.Modelo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Adds behaviour to the selector dialog. After the modal dialog closes, callers check
 * isConfirmado() and then getModelo().
 */
public class PanelSelectorSuministrosCodigo extends PanelSelectorSuministrosVista {

    private JDialog dialogo;
    private boolean confirmado = false;
    private Modelo modelo = null;

    /**
     *
     * @return Sirve para saber si el usuario ha seleccionado alguna de las 
     * opciones posibles delimitadas por "Aceptar" o "Cancelar".
     */
    public boolean isConfirmado() {
        return confirmado;
    }

    public void setConfirmado(boolean confirmado) {
        this.confirmado = confirmado;
    }

    /**
     * Devuelve el modelo que el usuario ha seleccionado.
     *
     * @return El modelo seleccionado.
     */
    public Modelo getModelo() {
        return modelo;
    }

    public PanelSelectorSuministrosCodigo() {
        super();
        // Holds the dialog itself so the anonymous listeners can close it.
        dialogo = this;
        btnAceptar.setEnabled(false); //Inicialmente el botón de validación estará desactivado.       
        // The list models read Catalogo on every call instead of copying its contents, so they
        // show whatever the catalogue returns at paint time.
        lstTipos.setModel(new AbstractListModel<String>() {
            @Override
            public int getSize() {
                return Catalogo.getTipos().size();
            }

            @Override
            public String getElementAt(int i) {
                return Catalogo.getTipos().get(i);
            }
        });
        //El instanciador de modelos selecciona aquellos vigentes.
        lstModelos.setModel(new AbstractListModel<Modelo>() { 
            @Override
            public int getSize() {
                return Catalogo.getModelosVigentes().size();
            }

            @Override
            public Modelo getElementAt(int i) {
                return Catalogo.getModelosVigentes().get(i);
            }
        });
        //Escuchador del botón "Cancelar"
        btnCancelar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // En dicho caso de que se haya pulsado el botón "Cancelar".
                setConfirmado(false);
                dialogo.dispose();
            }
        });
        //Escuchador del botón "Aceptar"
        btnAceptar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // En dicho caso de que se haya pulsado el botón "Aceptar".
                setConfirmado(true);
                dialogo.dispose();
            }
        });
        //Escuchador de la lista que presenta los diferentes tipos.
        lstTipos.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                //Nos aseguramos de obtener cualquier valor seleccionado.
                final String tipo = (String)((JList)e.getSource()).getSelectedValue();
                //Actualización lista de modelos con los del tipo seleccionado.
                lstModelos.setModel(new AbstractListModel<Modelo>() { 
                    @Override
                    public int getSize() {
                        return Catalogo.getModelos(tipo).size();
                    }

                    @Override
                    public Modelo getElementAt(int i) {
                        return Catalogo.getModelos(tipo).get(i);
                    }
                });
                //Actualización lista de ejercicios.
                lstEjercicios.setModel(new AbstractListModel<String>() {
                    @Override
                    public int getSize() {
                        return Catalogo.getEjercicios(tipo).size();
                    }

                    @Override
                    public String getElementAt(int i) {
                        // Copies the whole set into an array on every element lookup, so drawing n
                        // years costs n copies.
                        String[] ejercicios = Catalogo.getEjercicios(tipo).toArray(new String[0]);
                        return ejercicios[i];
                    }
                });                
            }
        });
        //Escuchador de la lista de ejercicios.
        lstEjercicios.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                //Nos aseguramos de obtener cualquier valor seleccionado.
                final String ejercicio = (String)((JList)e.getSource()).getSelectedValue();
                //Actualizamos la lista de modelos con los del tipo y ejercicio seleccionados.
                lstModelos.setModel(new AbstractListModel<Modelo>() { 
                    @Override
                    public int getSize() {
                        // Filters by the type selected at the moment of the call, not the type
                        // selected when this model was created.
                        return Catalogo.getModelos(lstTipos.getSelectedValue(), ejercicio).size();
                    }

                    @Override
                    public Modelo getElementAt(int i) {
                        return Catalogo.getModelos(lstTipos.getSelectedValue(), ejercicio).get(i);
                    }
                });
            }
        });
        //Escuchador del modelo seleccionado por el usuario en la lista de modelos.
        lstModelos.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                modelo = (Modelo)((JList)e.getSource()).getSelectedValue();
                // Aceptar is enabled only while a model is selected.
                btnAceptar.setEnabled(modelo!=null); //"Dispara" el botón de aceptar sólo si hay algún modelo seleccionado.
            }
        });
        //Escuchador del doble click sobre un modelo de la lista.
        lstModelos.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent e) {
                // A double click confirms without pressing Aceptar. It relies on the first click
                // having already selected, and so stored, the model.
                if (e.getClickCount() == 2 && modelo != null) {
                    setConfirmado(true);
                    dialogo.dispose();
                }
            }
        });
    }
}
