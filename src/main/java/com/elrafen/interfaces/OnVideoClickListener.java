package com.elrafen.interfaces;

import com.elrafen.DTO.ImagenMovie;

/**
 * Told when a main-menu tile or a catalogue poster is chosen; the tile carries its section or title.
 */
public interface OnVideoClickListener {

    void onImageClick(ImagenMovie tile);
}
