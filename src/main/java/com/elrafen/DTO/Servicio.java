package com.elrafen.DTO;

/**
 * The service period: tiempo is the backend's "vencimiento", either "Expired" or the expiry as
 * "YYYY-MM-DD-N hh:mm" (N, optional, is the days left).
 */
public class Servicio {

    private String tiempo = "";

    public String getTiempo() {
        return tiempo;
    }

    public void setTiempo(String tiempo) {
        this.tiempo = tiempo;
    }
}
