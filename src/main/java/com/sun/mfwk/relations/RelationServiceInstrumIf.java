package com.sun.mfwk.relations;

/**
 * Instrumentation interface for internal uses by the instrumentation
 * application.
 */
public interface RelationServiceInstrumIf extends RelationServiceIf {
}
