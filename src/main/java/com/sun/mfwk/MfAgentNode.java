package com.sun.mfwk;

import com.sun.mfwk.relations.Relation;
import com.sun.mfwk.relations.RelationServiceImpl;

/**
 * Relates the installed products of the modules to the node agent's objects.
 */
public class MfAgentNode {

    /**
     * Adds the CMM_InstallLocation relation from the node's computer system to an
     * installed product, identified by the module name.
     */
    public static void createRelationsWithAgent(String moduleName, CMM_MBean installedProduct) throws Exception {
        CMM_MBean computerSystem = MfAgentObjectFactory.getComputerSystem();
        if (computerSystem == null) {
            throw new Exception("The node agent objects are not created");
        }
        RelationServiceImpl.getRelationService().addRelation(
            new Relation(computerSystem, installedProduct,
                         com.sun.cmm.relations.CMM_InstallLocation.class, null, moduleName));
    }

    /**
     * Removes the relations of a module.
     */
    public static void removeRelations(String moduleName) throws Exception {
        RelationServiceImpl.getRelationService().removeRelations(moduleName);
    }
}
