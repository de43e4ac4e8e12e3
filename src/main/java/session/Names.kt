// The session as the sessions list's keys name it.
package session

typealias Session = model.Session
