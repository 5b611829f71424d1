/*
 * Holds the five texts of one schedule row, set once by the constructor and only read after that.
 * No setter exists, and nothing checks for null.
 */
package com.telridex.copa.oro.app.fragment;

/**
 * One match of the schedule, as CustomAdapterCalendario shows it.
 */
public class RowItem_calendario {

    private String fecha;
    private String lugar;
    private String estadio;
    private String equipo1;
    private String equipo2;

    public RowItem_calendario(String fecha, String lugar, String estadio, String equipo1, String equipo2) {
        this.fecha = fecha;
        this.lugar = lugar;
        this.estadio = estadio;
        this.equipo1 = equipo1;
        this.equipo2 = equipo2;
    }

    public String getFecha() {
        return fecha;
    }

    public String getLugar() {
        return lugar;
    }

    public String getEstadio() {
        return estadio;
    }

    public String getEquipo1() {
        return equipo1;
    }

    public String getEquipo2() {
        return equipo2;
    }
}
