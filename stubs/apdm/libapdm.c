/*
 * Stand-in for the native device library (libapdm). The library's functions are simulated in
 * Java (com.zalrito.swig.apdm); this empty shared library only lets the first commit's
 * System.loadLibrary("apdm") succeed unchanged.
 */
int apdm_standin_library(void) { return 0; }
