package com.belrorix.corekit.controller;

/**
 * Login state controller; listeners hear login start (b_3) and login state changes (a_2).
 */
public interface b_2 {
    /** Login state changes: a() succeeded, g() logged out, h() failed. */
    interface a_2 {
        void a();

        void g();

        void h();
    }

    /** Login started. */
    interface b_3 {
        void i();
    }
}
