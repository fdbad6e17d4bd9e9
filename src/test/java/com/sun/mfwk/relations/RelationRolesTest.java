/*
 * Checks two things. Relation's constructor accepts source and destination IDs whose types fit the
 * relation class and throws InvalidRoleException otherwise. The shared RelationServiceImpl files
 * each added relation as a child of its source and a parent of its destination, looked up by
 * relation type name.
 */
package com.sun.mfwk.relations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.cmm.relations.CMM_HostedService;
import com.sun.cmm.relations.CMM_RunningApplication;

import org.junit.Test;

/**
 * A relation type accepts the roles the model's hierarchy allows and refuses the others.
 */
public class RelationRolesTest {

    /**
     * The type key in each ID names the model class the role checks are tested against; APP,
     * SERVICE and DATABASE carry a path prefix, PRODUCT does not.
     */
    private static final String APP = "/p/com.sun.cmm.t:type=CMM_ApplicationSystem,name=app";
    private static final String SERVICE = "/p/com.sun.cmm.t:type=CMM_Service,name=svc";
    private static final String DATABASE = "/p/com.sun.cmm.t:type=CMM_DatabaseSystem,name=db";
    private static final String PRODUCT = "com.sun.cmm.t:type=CMM_InstalledProduct,name=p";

    @Test
    public void rolesFollowTheModelHierarchy() throws Exception {
        // an application system hosts a service; a database system is an application system too
        assertEquals(SERVICE, new Relation(APP, SERVICE, true, true, CMM_HostedService.class, null, "t")
                .getDestinationInstanceID());
        new Relation(DATABASE, SERVICE, true, true, CMM_HostedService.class, null, "t");
        new Relation(PRODUCT, DATABASE, true, true, CMM_RunningApplication.class, null, "t");
        try {
            // A service as the source of a hosted-service relation must be refused.
            new Relation(SERVICE, SERVICE, true, true, CMM_HostedService.class, null, "t");
            fail("a service accepted as the host of a service");
        } catch (InvalidRoleException expected) {
        }
        try {
            // A service as the destination of a running-application relation must be refused as
            // well.
            new Relation(PRODUCT, SERVICE, true, true, CMM_RunningApplication.class, null, "t");
            fail("a service accepted as a running application");
        } catch (InvalidRoleException expected) {
        }
    }

    @Test
    public void childAndParentRelationsOfTheNamedTypeOnly() throws Exception {
        // One process-wide instance, so whatever is added here stays visible to other tests until
        // removed.
        RelationServiceImpl service = RelationServiceImpl.getRelationService();
        service.addRelation(new Relation(APP, SERVICE, true, true, CMM_HostedService.class, null, "roles"));
        service.addRelation(new Relation(PRODUCT, APP, true, true, CMM_RunningApplication.class, null, "roles"));
        try {
            // APP is the source of the hosted-service relation and the destination of the
            // running-application one, so each shows up once, on the child side and the parent
            // side respectively.
            assertEquals(1, service.getChildRelations(APP, "CMM_HostedService").length);
            assertEquals(0, service.getChildRelations(APP, "CMM_RunningApplication").length);
            assertEquals(1, service.getParentRelations(APP, "CMM_RunningApplication").length);
            assertEquals(0, service.getParentRelations(APP, "CMM_HostedService").length);
        } finally {
            // Removed through the string both relations were built with, even when an assertion
            // fails, so later tests start without them.
            service.removeRelations("roles");
        }
    }
}
