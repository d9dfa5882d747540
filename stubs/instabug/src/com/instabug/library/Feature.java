// Stand-in for Instabug's feature switch (com.instabug.library.Feature): see com.instabug.library.Instabug.
package com.instabug.library;

public class Feature {
    public enum State { ENABLED, DISABLED }
}
