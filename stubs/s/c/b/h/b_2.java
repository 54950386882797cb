package s.c.b.h;

/** Koin's logger Level, from most to least verbose. */
public enum b_2 {
    DEBUG, INFO, ERROR, NONE
}
