package ValraTo;

import com.progamma.is.Roles;
import com.progamma.is.WebEntryPoint;

/**
 * The session role of the program (ValraTo and the Assenze app both use this class). It has a
 * single role, "logged in": QappCore's login sets glbRole, glbUser and glbAutLevel on the
 * session's RolObj once the user's password is right; CheckRole() is then true. No command
 * depends on the role itself: the menu is set in AfterLogin.
 */
public class MyRoles extends Roles {
	/**
	 * The entry point passed in becomes the owner of these roles; one instance is created per
	 * session, lazily, when RolObj is still null.
	 */
	public MyRoles(WebEntryPoint w) {
		super(w);
	}
}
