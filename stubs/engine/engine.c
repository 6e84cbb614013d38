/* Stand-in for the native "Engine" library: filled by the start issue. */
