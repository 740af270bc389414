package com.elrafen.interfaces;

import com.elrafen.DTO.ImagenMovie;

/**
 * Told when a main-menu tile is chosen; the tile carries its section.
 */
public interface OnVideoClickListener {

    void onImageClick(ImagenMovie vI);
}
