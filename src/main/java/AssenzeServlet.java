import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Servlet of the application page (Assenze.htm): each HTTP session keeps one MyWebEntryPoint, created on the
 * session's first request and stored in the session (so its valueUnbound runs when the session ends), and
 * every request of the session, GET or POST, is handed to it.
 */
public final class AssenzeServlet extends HttpServlet
{

	  public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
	  { 
		   GetEntryPoint(request).HandleRequest(request, response); 
	  }
	  public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException  
	  { 
		   GetEntryPoint(request).HandleRequest(request, response); 
	  }

	  /**
	   * Returns the session's entry point and creates it on the first request. The lookup and the
	   * store run under the session lock, so two concurrent first requests of one session cannot
	   * each create and keep their own instance.
	   */
	  private MyWebEntryPoint GetEntryPoint(HttpServletRequest request)
	  {
		   HttpSession session = request.getSession();
		   synchronized (session)
		   {
			   MyWebEntryPoint wep = (MyWebEntryPoint)session.getAttribute("MyWebEntryPoint");
			   if (wep == null)
			   {
				   wep = new MyWebEntryPoint(getServletContext());
				   session.setAttribute("MyWebEntryPoint", wep);
			   }
			   return wep;
		   }
	  }
}
