package requests

/** A node of the tree of image request managers (a fragment that holds one). */
interface ManagerTreeNode
