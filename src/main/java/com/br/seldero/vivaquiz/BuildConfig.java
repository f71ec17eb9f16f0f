package com.br.seldero.vivaquiz;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
