/*
 * Passes each GET or POST to WebEntryPoint.HandleComRequest and then invalidates the HTTP session,
 * so no session state carries over from one COM request to the next.
 */
package ValraTo;

import com.progamma.is.WebEntryPoint;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;



public final class IDServletCOM extends HttpServlet
{

	  public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
	  { 
		   WebEntryPoint.HandleComRequest(request, response); 
		   // getSession() makes a session if the request had none, so the invalidate call always
		   // has a session to end, even one made just for this request.
		   request.getSession().invalidate();
	  }
	  public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException  
	  { 
		   WebEntryPoint.HandleComRequest(request, response); 
		   request.getSession().invalidate();
	  }
}
