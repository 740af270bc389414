package com.elrafen.Main;

import android.content.Intent;

import com.elrafen.DTO.ImagenMovie;
import com.elrafen.DTO.Main;
import com.elrafen.R;

/**
 * ViewMovie's catalogue for a serie section: MainMenu sets category, busqueda and categoryCVE as
 * for movies. A serie opens ViewEpisodes, and search lists series.
 */
public class ViewSeries extends ViewMovie {
    public static String category, busqueda, categoryCVE;

    public ViewSeries() {
        super(category, busqueda, categoryCVE, false);
    }

    /**
     * A serie's fields after its title, in the order SearchScreen reads them.
     */
    @Override
    protected String[] searchInfo(Main m) {
        return new String[]{m.getSubTitle(), m.getCategory(), m.getReleaseDate(), m.getUrlLogo(), m.getUrlTrailer(), m.getCve()};
    }

    @Override
    public void onImageClick(ImagenMovie tile) {
        Main m = tile.getMain();
        ViewEpisodes.description = m.getSubTitle();
        ViewEpisodes.vidAddress = Ini.backend + "/api.php?section=capitulo&cve=";
        ViewEpisodes.cve = m.getCve();
        ViewEpisodes.releaseDate = m.getReleaseDate();
        ViewEpisodes.imagenAdress = m.getUrlLogo();
        ViewEpisodes.urlTrailer = m.getUrlTrailer();
        ViewEpisodes.categoryCVE = seccionCVE;
        ViewEpisodes.SerieName = m.getTitle();
        startActivity(new Intent(this, ViewEpisodes.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
