/*
 * Records each GET request's input_str value in a per-session list kept under one session
 * attribute, then forwards the request to sample3.jsp to show the result.
 */
package sample.servlet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class Sample3 extends HttpServlet {
	private static final String SESSION_KEY_INPUT_HISTORY = "inputHistory"; // セッションキー(入力内容履歴)
	
	public void doGet(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException
	{
		// リクエストパラメータを取得する
		String inputStr = request.getParameter("input_str");	

		// セッションのインスタンスを取得する
		HttpSession session = request.getSession();

		// セッションから入力履歴を取得する
		List inputHistoryList = null;
		Object obj = session.getAttribute(SESSION_KEY_INPUT_HISTORY);

		// 取得したオブジェクトが空または不正なインスタンスの場合は、新しいインスタンスを生成する(最初の呼び出し時)
		if ((obj == null) || !(obj instanceof List)) {
			// Also reached when some other kind of object sits under the key, so that object is
			// replaced once the new list is stored.
			inputHistoryList = new ArrayList();
		} else {
			inputHistoryList = (List)obj;
		}

		// Appends even when the parameter is absent, adding a null entry, so three requests always
		// leave three entries.
		inputHistoryList.add(inputStr);

		// セッションに入力履歴を設定する
		session.setAttribute(SESSION_KEY_INPUT_HISTORY, inputHistoryList);

		// jspを呼び出し結果を表示する
		RequestDispatcher dispatcher = request.getRequestDispatcher("/sample3.jsp");
		dispatcher.forward(request, response);
	}
}
